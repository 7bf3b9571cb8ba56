/*
 * A Bukkit plugin that toggles a server-wide redstone switch by command and, while it is off,
 * deletes blocks whose redstone current changes. The plugin registers itself as its own listener,
 * so the command handler and the event handler share the single redstone flag.
 */
package alvanix.pl.mredstonedisable;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener 
{
    private Logger log;
    
    // true while redstone is disabled
    boolean redstone = false;
 
    public void onEnable() 
    {
        this.log = this.getLogger();
 
        // From here on, onBlockDisable receives every BlockRedstoneEvent and reads the flag set by
        // commands.
        this.getServer().getPluginManager().registerEvents(this, this);
 
        this.log.info("Started successfully - MRedstoneDisable / craftserver.example");
    }
    
    public void onDisable()
    {
        this.log.info("Closed successfully - MRedstoneDisable");
    }
    
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
    {
        if (command.getName().equalsIgnoreCase("wredstone") || command.getName().equalsIgnoreCase("wlaczredstone"))
        {
            // Without the permission, control falls through to false, which makes Bukkit show the
            // command's usage message.
            if (sender.hasPermission("redstone.disable"))
            {
                // Each permitted call flips the flag, so repeating the command alternates between
                // the two messages.
                if (redstone)
                {
                    sender.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "(REDSTONE ON)");
                    redstone = false;
                    
                    return true;
                }
                else if (!redstone)
                {
                    sender.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "(REDSTONE OFF)");
                    redstone = true;
                    
                    return true;
                }
            }
        }
        
        return false;
    }
    
    // While disabled, any block changing its redstone state is removed
    @EventHandler(priority = EventPriority.MONITOR)
    public void onBlockDisable(BlockRedstoneEvent e)
    {
        if (redstone)
        {
            // The block is replaced with air, so it is destroyed rather than left unpowered.
            e.getBlock().setType(Material.AIR);
        }
    }
    
}
