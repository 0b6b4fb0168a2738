// Stand-in for the server API's CommandSender: the console or a player.
package org.bukkit.command;

public interface CommandSender {

    boolean hasPermission(String permission);

    void sendMessage(String message);
}
