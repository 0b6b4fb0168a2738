/*
 * Deletes a world after a permission check. The server's first world is refused, and any players
 * in the target world are sent to that first world's spawn. The world is then unloaded and its
 * folder removed recursively. The return values of the unload and delete calls are not checked, so
 * the result message depends only on whether the folder still exists afterwards.
 */
package me.dorvirel.worldmanager.command.functions;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Delete {

    public static void delete(String worldname, CommandSender sender)
    {
        if(sender.hasPermission("worldmanager.delete"))
        {
            // Bukkit.getWorlds().get(0) is the main world, which the server will not unload. This
            // comparison is case-sensitive, unlike the subcommand match in WorldManager.
            if(worldname.equals(Bukkit.getWorlds().get(0).getName()))
            {
                sender.sendMessage("§8[§eWorldManager§8] §7Diese Welt kannst du nicht löschen.");
            }
            else
            {
                File file = new File(worldname);
                if(file.exists())
                {
                    // the folder may exist without the world being loaded
                    if(Bukkit.getWorld(worldname) != null && Bukkit.getWorld(worldname).getPlayers().size() > 0)
                    {
                        for(Player player : Bukkit.getWorld(worldname).getPlayers())
                        {
                            // Players are moved out first because Bukkit does not unload a world
                            // that still has players in it.
                            player.teleport(Bukkit.getWorlds().get(0).getSpawnLocation());
                            player.sendMessage("§8[§eWorldManager§8] §7Du wurdest in die Welt " + Bukkit.getWorlds().get(0).getName() + " teleportierrt.");
                        }
                        Bukkit.unloadWorld(worldname, true);
                    }
                    // This runs for every existing folder, including worlds that had no players or
                    // were never loaded. Passing true saves the world before it is unloaded.
                    Bukkit.unloadWorld(worldname, true);
                    deleteFolder(file);
                    // If any entry could not be removed, the folder survives, since a non-empty
                    // folder cannot be deleted, and the failure message is sent.
                    if(file.exists())
                    {
                        sender.sendMessage("§8[§eWorldManager§8] §7Die Welt " + worldname + " konnte nicht gelöscht werden.");
                    }
                    else
                    {
                        sender.sendMessage("§8[§eWorldManager§8] §7Die Welt " + worldname + " wurde erfolgreich gelöscht.");
                    }
                }
                else
                {
                    sender.sendMessage("§8[§eWorldManager§8] §7Diese Welt gibt es nicht.");
                }
            }
        }
        else
        {
            sender.sendMessage("§8[§eWorldManager§8] §7Du benötigst mehr Rechte um diesen Befehl zu nutzen.");
        }
    }

    /** Removes the folder with everything in it, once its world is unloaded. */
    private static void deleteFolder(File file)
    {
        // listFiles returns null for a plain file or an unreadable folder, which ends the
        // recursion. Children are deleted first so that each folder is empty by the time its own
        // delete runs.
        File[] children = file.listFiles();
        if(children != null)
        {
            for(File child : children)
            {
                deleteFolder(child);
            }
        }
        file.delete();
    }
}
