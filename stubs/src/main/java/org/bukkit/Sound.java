// Stand-in for the Bukkit API (not the real one, which no registry here serves): the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	NOTE_BASS, LEVEL_UP
}
