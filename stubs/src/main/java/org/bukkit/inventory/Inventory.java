// Stand-in for the Bukkit API (not the real one, which no registry here serves): a titled inventory of as many slots as its type has.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {

	private final InventoryType type;
	private final String name;
	private final ItemStack[] items;

	public Inventory(InventoryType type, String name) {
		this.type = type;
		this.name = name;
		this.items = new ItemStack[type.getDefaultSize()];
	}

	public String getName() {
		return name;
	}

	public InventoryType getType() {
		return type;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(name + " (" + type + ")");
		for (int slot = 0; slot < items.length; slot++) {
			text.append("\n  slot ").append(slot).append(": ").append(items[slot]);
		}
		return text.toString();
	}
}
