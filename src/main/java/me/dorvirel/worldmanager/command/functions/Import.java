/*
 * Loads an existing world folder by name after a permission check, as the counterpart to Create.
 * It refuses only when no file or folder with that name exists in the working directory.
 */
package me.dorvirel.worldmanager.command.functions;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.WorldCreator;
import org.bukkit.command.CommandSender;

public class Import {
    public static void startimport(String foldername, CommandSender sender)
    {
        if(sender.hasPermission("worldmanager.import"))
        {
            File file = new File(foldername);
            if(file.exists())
            {
                WorldCreator worldCreator = new WorldCreator(foldername);
                // Because the folder exists, createWorld loads it rather than generating a fresh
                // world. The message still reports the world as created.
                Bukkit.createWorld(worldCreator);
                sender.sendMessage("§8[§eWorldManager§8] §7Die Welt " + foldername + " wurde erfolgreich erstellt.");
            }
            else
            {
                sender.sendMessage("§8[§eWorldManager§8] §7Es gibt keinen Ordner mit diesem Namen.");
            }
        }
        else
        {
            sender.sendMessage("§8[§eWorldManager§8] §7Du benötigst mehr Rechte um diesen Befehl zu nutzen.");
        }

    }
}
