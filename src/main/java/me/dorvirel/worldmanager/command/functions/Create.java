/*
 * Creates a new world after a permission check. It refuses when anything with that name already
 * exists as a path relative to the server process's working directory.
 */
package me.dorvirel.worldmanager.command.functions;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.WorldCreator;
import org.bukkit.command.CommandSender;

public class Create {
    public static void create(String worldname, CommandSender sender)
    {
        if(sender.hasPermission("worldmanager.create"))
        {
            File file = new File(worldname);
            // Any existing file or folder blocks creation, whether or not a loaded world uses it.
            if(file.exists())
            {
                sender.sendMessage("§8[§eWorldManager§8] §7Es gibt bereits eine Welt mit diesem Namen.");
            }
            else
            {
                WorldCreator worldCreator = new WorldCreator(worldname);
                // Because of the existence check above, createWorld reaches this point only for a
                // name with no folder, so it generates a world with default WorldCreator settings.
                Bukkit.createWorld(worldCreator);
                sender.sendMessage("§8[§eWorldManager§8] §7Die Welt " + worldname + " wurde erfolgreich erstellt.");
            }

        }
        else
        {
            sender.sendMessage("§8[§eWorldManager§8] §7Du benötigst mehr Rechte um diesen Befehl zu nutzen.");
        }
    }
}
