/*
 * Lists, after a permission check, the names of the worlds the server currently has loaded, one
 * chat line each. World folders that are not loaded do not appear.
 */
package me.dorvirel.worldmanager.command.functions;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Worlds {

    public static void worlds(CommandSender sender)
    {
        if(sender.hasPermission("worldmanager.worlds"))
        {
            sender.sendMessage("§8[§eWorldManager§8] §7Dies sind alle geladenen Welten.");
            // The order follows Bukkit.getWorlds(), so the main world, the same one Delete
            // protects, comes first.
            for(World world : Bukkit.getWorlds())
            {
                sender.sendMessage("§8- §7" + world.getName());
            }
        }
        else
        {
            sender.sendMessage("§8[§eWorldManager§8] §7Du benötigst mehr Rechte um diesen Befehl zu nutzen.");
        }
    }

}
