// Stand-in for the Bukkit API (not the real one, which no registry here serves): what runs a command; false sends the sender the usage.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
