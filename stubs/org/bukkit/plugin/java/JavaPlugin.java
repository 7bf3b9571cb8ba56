// Bukkit API stand-in; main is a stand-in server
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;

public abstract class JavaPlugin
{
    private Listener listener;

    public Server getServer()
    {
        // Each call gives a manager that only keeps the last listener in this plugin, whereas
        // Bukkit registers every one.
        return () -> (listener, plugin) -> this.listener = listener;
    }

    public Logger getLogger()
    {
        return Logger.getLogger(getClass().getName());
    }

    /**
     * Abstract in this stub; Bukkit gives these three methods default bodies.
     */
    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    // args are the console's permissions
    public static void main(String[] args) throws Exception
    {
        Properties yml = new Properties();
        yml.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
        plugin.onEnable();
        CommandSender console = Arrays.asList(args)::contains;
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine())
        {
            String line = in.nextLine();
            if (line.equals("power"))
            {
                // A block that prints the type it is set to
                BlockRedstoneEvent event = () -> type -> System.out.println(type);
                for (Method method : plugin.listener.getClass().getMethods())
                {
                    if (method.isAnnotationPresent(EventHandler.class))
                    {
                        method.invoke(plugin.listener, event);
                    }
                }
            }
            else if (!plugin.onCommand(console, () -> line, line, new String[0]))
            {
                // Usage of a command that plugin.yml gives none
                System.out.println("/" + line);
            }
        }
        plugin.onDisable();
    }
}
