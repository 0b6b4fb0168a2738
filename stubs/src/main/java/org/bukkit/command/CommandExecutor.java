// Stand-in for the server API's CommandExecutor, which a plug-in sets on its commands.
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
