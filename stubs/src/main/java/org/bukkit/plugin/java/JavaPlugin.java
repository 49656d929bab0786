// Stand-in for the Bukkit API (not the real one, which no registry here serves): a plug-in's main class, with its data folder, config and commands.
package org.bukkit.plugin.java;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {

	private File dataFolder;
	private Map<String, PluginCommand> commands;
	private YamlConfiguration config;

	/** Called by the server's loader before onEnable: the data folder is plugins/NAME. */
	public final void init(String name, Map<String, PluginCommand> commands) {
		this.dataFolder = new File("plugins", name);
		this.commands = commands;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** plugins/NAME/config.yml, with the config.yml on the plug-in's classpath as its defaults. */
	public YamlConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
			try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
				if (in != null) {
					config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(in, UTF_8)));
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** This plug-in's command of that name or alias, else null. */
	public PluginCommand getCommand(String name) {
		PluginCommand command = commands.get(name.toLowerCase());
		return command != null && command.getPlugin() == this ? command : null;
	}
}
