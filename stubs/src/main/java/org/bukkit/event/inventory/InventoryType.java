// Stand-in for the Bukkit API (not the real one, which no registry here serves): the kinds of inventory, with their number of slots.
package org.bukkit.event.inventory;

public enum InventoryType {
	BREWING(4);

	private final int size;

	InventoryType(int size) {
		this.size = size;
	}

	public int getDefaultSize() {
		return size;
	}
}
