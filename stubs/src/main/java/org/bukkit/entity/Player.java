// Stand-in for the Bukkit API (not the real one, which no registry here serves): the one player on the server. What it sees is printed and kept in seen.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	public final List<String> seen = new ArrayList<>();
	private final Set<String> permissions = new HashSet<>();
	private final String name;
	private Location location;
	private Inventory open;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public void show(String line) {
		seen.add(line);
		System.out.println(line);
	}

	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		show(message);
	}

	public void grant(String node) {
		permissions.add(node);
	}

	/** True only for a node granted to this player, matched exactly. */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void teleport(Location to) {
		location = to;
		show("teleported to " + to);
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		show("sound " + sound + " at " + at);
	}

	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		show("opened " + inventory);
	}

	public void closeInventory() {
		if (open != null) {
			show("closed " + open.getName());
			open = null;
		}
	}
}
