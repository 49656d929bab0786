// Stand-in for the Bukkit API (not the real one, which no registry here serves): static access to the running stand-in Server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	static Server server;

	private Bukkit() {
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}

	public static Inventory createInventory(Player owner, InventoryType type, String title) {
		return new Inventory(type, title);
	}

	/** Null for any name but the server's worlds. */
	public static World getWorld(String name) {
		return server.worlds.get(name);
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}
}
