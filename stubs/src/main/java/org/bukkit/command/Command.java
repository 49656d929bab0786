// Stand-in for the Bukkit API (not the real one, which no registry here serves): a command known by its plugin.yml name.
package org.bukkit.command;

public class Command {

	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
