/*
 * Moves the sending player to the spawn of another world after a permission check. Console and
 * other non-player senders are refused before any lookup. A world counts only when its folder
 * exists and it is currently loaded, so a folder that is not loaded has to be imported first.
 */
package me.dorvirel.worldmanager.command.functions;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Teleport {

    public static void teleport(CommandSender sender, String worldname)
    {
        if(sender.hasPermission("worldmanager.teleport"))
        {
            // The cast to Player below depends on this check.
            if(sender instanceof Player)
            {
                Player player = (Player) sender;
                File file = new File(worldname);
                // the folder may exist without the world being loaded
                if(file.exists() && Bukkit.getWorld(worldname) != null)
                {
                    // The player lands on the world's spawn location rather than at matching
                    // coordinates from the world they came from.
                    player.teleport(Bukkit.getWorld(worldname).getSpawnLocation());
                    sender.sendMessage("§8[§eWorldManager§8] §7Du wurdest erfolgreich in die Welt " + worldname + " teleportiert.");
                }
                else
                {
                    sender.sendMessage("§8[§eWorldManager§8] §7Es gibt keine Welt mit diesem Namen.");
                }
            }
            else
            {
                sender.sendMessage("§8[§eWorldManager§8] §7Dieser Befehl kann nur von Spielern genutzt werden.");
            }
        }
        else
        {
            sender.sendMessage("§8[§eWorldManager§8] §7Du benötigst mehr Rechte um diesen Befehl zu nutzen.");
        }

    }

}
