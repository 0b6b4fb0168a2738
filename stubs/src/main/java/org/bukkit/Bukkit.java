// Stand-in for the server API's Bukkit class, with only the members the plug-in calls. Worlds are
// folders in the server's working directory; the loaded ones are kept here in load order.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class Bukkit {

    private static final List<World> worlds = new ArrayList<>();

    private Bukkit()
    {
    }

    /**
     * Loads the saved world when its folder exists, else makes a new one with its folder. A world
     * that is loaded already is returned as it is.
     */
    public static World createWorld(WorldCreator creator)
    {
        World world = getWorld(creator.name);
        if(world == null)
        {
            new File(creator.name).mkdirs();
            world = new World(creator.name);
            worlds.add(world);
        }
        return world;
    }

    public static List<World> getWorlds()
    {
        return new ArrayList<>(worlds);
    }

    public static World getWorld(String name)
    {
        for(World world : worlds)
        {
            if(world.getName().equals(name))
            {
                return world;
            }
        }
        return null;
    }

    /** Refuses while players are in the world; the folder stays, so nothing else is saved. */
    public static boolean unloadWorld(String name, boolean save)
    {
        World world = getWorld(name);
        if(world == null || !world.getPlayers().isEmpty())
        {
            return false;
        }
        return worlds.remove(world);
    }
}
