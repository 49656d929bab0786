/*
 * Plugin entry point that stores itself in a static field so the click listener can reach the
 * plugin config. It also binds the command executors, registers the listener and writes the
 * default config.
 */
package de.zaldetro.main;

import de.zaldetro.commands.delhome;
import de.zaldetro.commands.home_CMD;
import de.zaldetro.commands.sethome_CMD;
import de.zaldetro.listener.homeClick;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	public static Main instance;
	
	public static String prefix = "§7▌ §bHomes §7» ";
	
	@Override
	public void onEnable() {
		// Set first so getInstance returns this plugin before any registered listener can fire.
		instance = this;
		this.registerCommands();
    	this.registerEvents();
    	this.loadConfig();
		Bukkit.getConsoleSender().sendMessage(prefix);
	}
	
	@Override
	public void onDisable() {
		
	}
	
	public void registerCommands()
    {
		// Only home_CMD receives the plugin instance.
		getCommand("home").setExecutor(new home_CMD(this));
		getCommand("sethome").setExecutor(new sethome_CMD());
		getCommand("delhome").setExecutor(new delhome());
		// "delhome" and "deletehome" each get their own delhome executor.
		getCommand("deletehome").setExecutor(new delhome());
    }
    
    public void registerEvents()
    {
    	PluginManager pm = Bukkit.getPluginManager();
    	pm.registerEvents(new homeClick(), this);
    }
    public void loadConfig() {
		// Lets default keys from the plugin's bundled config be copied into the loaded config, and
		// saveConfig then writes the result to the data folder.
		getConfig().options().copyDefaults(true);
		saveConfig();
}
    
    
    
    public static Main getInstance() {
		return instance;
	}

}
