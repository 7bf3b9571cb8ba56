// Bukkit API stand-in
package org.bukkit;

/**
 * Only two of Bukkit's colors exist here.
 */
public enum ChatColor
{
    DARK_RED, BOLD;

    public String toString()
    {
        return this == BOLD ? "\u00a7l" : "\u00a74";
    }
}
