// Stand-in for the Bukkit API (not the real one, which no registry here serves): the item types the plug-in uses.
package org.bukkit;

public enum Material {
	PAPER, STAINED_GLASS_PANE, AIR
}
