// Stand-in for the Bukkit API (not the real one, which no registry here serves): whoever types a command and reads the answers.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
