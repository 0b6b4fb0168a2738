/*
 * Dispatches the plugin's command by its first argument, matched case-insensitively, to static
 * handlers in the functions package. A subcommand that needs a world name checks for a second
 * argument and otherwise sends a usage hint through MoreArguments. Anything after the second
 * argument is ignored. A missing or unknown subcommand falls back to the help text, and every path
 * returns true.
 */
package me.dorvirel.worldmanager.command;

import me.dorvirel.worldmanager.command.functions.Create;
import me.dorvirel.worldmanager.command.functions.Delete;
import me.dorvirel.worldmanager.command.functions.Help;
import me.dorvirel.worldmanager.command.functions.Import;
import me.dorvirel.worldmanager.command.functions.MoreArguments;
import me.dorvirel.worldmanager.command.functions.Teleport;
import me.dorvirel.worldmanager.command.functions.Worlds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class WorldManager implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

            // A bare /wm with no arguments shows the help text instead of an error.
            if(args.length < 1)
            {
                Help.help(sender);
            }
            else
            {
                if(args[0].equalsIgnoreCase("help"))
                {
                    Help.help(sender);
                }
                else if(args[0].equalsIgnoreCase("create"))
                {
                    // Example: "/wm create" has length 1 and gets the usage hint, while "/wm
                    // create foo bar" creates foo and silently drops bar.
                    if(args.length < 2)
                    {
                        MoreArguments.morearguments(sender, args[0]);
                    }
                    else
                    {
                        Create.create(args[1], sender);
                    }
                }
                else if(args[0].equalsIgnoreCase("import"))
                {
                    if(args.length < 2)
                    {
                        MoreArguments.morearguments(sender, args[0]);
                    }
                    else
                    {
                        Import.startimport(args[1], sender);
                    }
                }
                else if(args[0].equalsIgnoreCase("worlds"))
                {
                    Worlds.worlds(sender);
                }
                else if(args[0].equalsIgnoreCase("teleport") || args[0].equalsIgnoreCase("tp"))
                {
                    // tp is an alias, and args[0] is passed on as typed, so MoreArguments must
                    // also accept tp.
                    if(args.length < 2)
                    {
                        MoreArguments.morearguments(sender, args[0]);
                    }
                    else
                    {
                        Teleport.teleport(sender, args[1]);
                    }
                }
                else if(args[0].equalsIgnoreCase("delete"))
                {
                    if(args.length < 2)
                    {
                        MoreArguments.morearguments(sender, args[0]);
                    }
                    else
                    {
                        Delete.delete(args[1], sender);
                    }
                }
                else
                {
                    // An unrecognised subcommand, such as a misspelling, gets the full help text.
                    Help.help(sender);
                }
            }

        // Returning true even after refusals or usage hints keeps Bukkit from also printing the
        // command's configured usage line.
        return true;
    }
}
