// Bukkit API stand-in
package org.bukkit.command;

public interface CommandSender
{
    boolean hasPermission(String name);

    // Prints on the server's console
    default void sendMessage(String message)
    {
        System.out.println(message);
    }
}
