/*
 * Plugin entry point: when enabled, it hands both the worldmanager and wm commands to separate
 * WorldManager dispatchers.
 */
package me.dorvirel.worldmanager;

import me.dorvirel.worldmanager.command.WorldManager;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public void onEnable(){
        getCommand("worldmanager").setExecutor(new WorldManager());
        getCommand("wm").setExecutor(new WorldManager());
    }
}
