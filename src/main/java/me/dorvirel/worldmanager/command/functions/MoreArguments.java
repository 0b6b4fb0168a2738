/*
 * Sends a usage hint for a subcommand given without its world name. Matching is case-insensitive
 * and mirrors the names WorldManager dispatches, including the tp alias. Any other subcommand,
 * such as worlds or help, produces no message at all.
 */
package me.dorvirel.worldmanager.command.functions;

import org.bukkit.command.CommandSender;

public class MoreArguments {

    public static void morearguments(CommandSender sender, String subcommand)
    {
        if(subcommand.equalsIgnoreCase("create"))
        {
            sender.sendMessage("§8[§eWorldManager§8] §7Mit diesen Befehl kannst du eine neue Welt erstellen.\n" +
                    "§8Nutze: §7/worldmanager create <worldname>§c!");
        }
        else if(subcommand.equalsIgnoreCase("import"))
        {
            sender.sendMessage("§8[§eWorldManager§8] §7Mit diesen Befehl kannst du eine Welt importieren.\n" +
                    "§8Nutze: §7/worldmanager import <worldname>§c!");
        }
        else if(subcommand.equalsIgnoreCase("teleport") || subcommand.equalsIgnoreCase("tp"))
        {
            // Both teleport and tp print the usage with the long form teleport.
            sender.sendMessage("§8[§eWorldManager§8] §7Mit diesen Befehl kannst du dich in andere Welten teleportieren.\n" +
                    "§8Nutze: §7/worldmanager teleport <worldname>§c!");
        }
        else if(subcommand.equalsIgnoreCase("delete"))
        {
            sender.sendMessage("§8[§eWorldManager§8] §7Mit diesen Befehl kannst du Welten löschen.\n" +
                    "§8Nutze: §7/worldmanager delete <worldname>§c!");
        }
    }


}
