/*
 * Sends the list of subcommands as one multi-line chat message, with § codes setting the colours.
 * It needs no permission and is also the fallback for empty and unknown subcommands.
 */
package me.dorvirel.worldmanager.command.functions;

import org.bukkit.command.CommandSender;

public class Help {
    public static void help(CommandSender sender)
    {
        sender.sendMessage("§8[§eWorldManager§8] §7Dies ist eine übersicht über alle Befehle.\n" +
                "§8- §ecreate <worldname> §7um eine Welt zu erstellen\n" +
                "§8- §eimport <worldname> §7um eine Welt zu importieren\n" +
                "§8- §eteleport <worldname> §7um dich in eine Welt zu teleportieren\n" +
                "§8- §edelete <worldname> §7um eine Welt zu löschen\n" +
                "§8- §eworlds §7um eine Liste aller Welten zu erhalten.");
    }
}
