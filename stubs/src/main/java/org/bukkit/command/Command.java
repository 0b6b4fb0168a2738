// Stand-in for the server API's Command: the plug-in only passes it on.
package org.bukkit.command;

public abstract class Command {
}
