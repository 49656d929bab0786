/*
 * Opens config.yml and homes.yml under ./plugins/Homes when the class first loads and shares them
 * as static fields. saveConfig writes both files back to disk.
 */
package de.zaldetro.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigFile {

	public static File file = new File("./plugins/Homes", "config.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public static File homesFile = new File("./plugins/Homes", "homes.yml");
	public static YamlConfiguration homesCfg = YamlConfiguration.loadConfiguration(homesFile);
	
	public static void saveConfig() {
			// If writing config.yml throws, homes.yml is not written, and the error is only
			// printed.
			try {
				cfg.save(file);
				homesCfg.save(homesFile);
			} catch (IOException ex) {
				ex.printStackTrace();
			} 		
	}
}
