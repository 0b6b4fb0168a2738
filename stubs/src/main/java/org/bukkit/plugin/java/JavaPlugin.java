// Stand-in for the server API's JavaPlugin, the class a plug-in's main class extends.
package org.bukkit.plugin.java;

import org.bukkit.command.PluginCommand;

import standin.StandInServer;

public abstract class JavaPlugin {

    /** The command declared under this name or alias in a plugin.yml, or null. */
    public PluginCommand getCommand(String name)
    {
        return StandInServer.getCommand(name);
    }

    public void onEnable()
    {
    }
}
