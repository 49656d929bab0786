// Stand-in for a Minecraft server (not the real one, which no registry here serves): three worlds,
// one player, and a loader that enables the plug-in whose plugin.yml is on the classpath. Its main
// method is a console: each line of standard input is what that player does.
package org.bukkit;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	final Map<String, World> worlds = new LinkedHashMap<>();
	final PluginManager pluginManager = new PluginManager();
	final CommandSender console = message -> System.out.println("[console] " + message);
	private final Map<String, PluginCommand> commands = new HashMap<>();
	public final Player player;
	private JavaPlugin plugin;

	public Server(String playerName) {
		for (String name : new String[] { "world", "world_nether", "world_the_end" }) {
			worlds.put(name, new World(name));
		}
		player = new Player(playerName, new Location(worlds.get("world"), 0, 64, 0));
		// A new Server silently replaces the one Bukkit returns; Bukkit's own setServer throws
		// when a server is already set.
		Bukkit.server = this;
	}

	/** Creates plugin.yml's main class, registers its commands and aliases, and enables it. */
	public void enable() throws Exception {
		YamlConfiguration description;
		try (Reader reader = new InputStreamReader(Server.class.getClassLoader().getResourceAsStream("plugin.yml"), UTF_8)) {
			description = YamlConfiguration.loadConfiguration(reader);
		}
		// The main class is loaded through this class's loader, whereas a real server gives each
		// plug-in its own class loader.
		plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.init(description.getString("name"), commands);
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		for (Map.Entry<?, ?> entry : declared.entrySet()) {
			Map<?, ?> props = entry.getValue() instanceof Map ? (Map<?, ?>) entry.getValue() : Collections.emptyMap();
			PluginCommand command = new PluginCommand(entry.getKey().toString(), (String) props.get("usage"), plugin);
			commands.put(command.getName().toLowerCase(), command);
			Object aliases = props.get("aliases");
			for (Object alias : aliases instanceof List ? (List<?>) aliases
					: aliases == null ? Collections.emptyList() : Collections.singletonList(aliases)) {
				commands.putIfAbsent(alias.toString().toLowerCase(), command);
			}
		}
		System.out.println("[server] enabling " + description.getString("name"));
		plugin.onEnable();
	}

	public void disable() {
		System.out.println("[server] disabling");
		plugin.onDisable();
	}

	/** One console line: /COMMAND ARGS, click SLOT, tp WORLD X Y Z YAW PITCH or perm NODE. */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].startsWith("/")) {
				String label = words[0].substring(1);
				PluginCommand command = commands.get(label.toLowerCase());
				if (command == null) {
					player.sendMessage("Unknown command /" + label);
				} else {
					command.execute(player, label, Arrays.copyOfRange(words, 1, words.length));
				}
			} else if (words[0].equals("click")) {
				click(Integer.parseInt(words[1]));
			} else if (words[0].equals("tp") && worlds.containsKey(words[1])) {
				player.teleport(new Location(worlds.get(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
						Double.parseDouble(words[4]), Float.parseFloat(words[5]), Float.parseFloat(words[6])));
			} else if (words[0].equals("perm")) {
				player.grant(words[1]);
			} else if (!words[0].isEmpty()) {
				System.out.println("[server] use /COMMAND ARGS, click SLOT, tp WORLD X Y Z YAW PITCH (WORLD one of "
						+ worlds.keySet() + ") or perm NODE");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** A click the plug-in does not cancel takes the item out of the slot. */
	private void click(int slot) {
		Inventory inventory = player.getOpenInventory();
		if (inventory == null) {
			System.out.println("[server] no inventory is open");
			return;
		}
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, inventory.getItem(slot));
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			player.show("click cancelled");
		} else {
			inventory.setItem(slot, null);
			player.show("took " + event.getCurrentItem() + " out of slot " + slot);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args.length > 0 ? args[0] : "Steve");
		server.enable();
		System.out.println("[server] " + server.player.getName() + " is at " + server.player.getLocation());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			server.run(line);
		}
		server.disable();
	}
}
