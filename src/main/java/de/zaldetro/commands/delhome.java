package de.zaldetro.commands;

import de.zaldetro.main.ConfigFile;
import de.zaldetro.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Clears one of up to three home slots per player in ConfigFile.homesCfg, keyed by player name. Slot 1
 * uses ".world", ".x" and so on, and slots 2 and 3 append their digit, e.g. "Steve.x2".
 */
public class delhome implements CommandExecutor {

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only players may run this, because any other sender makes the cast throw
		// ClassCastException.
		Player p = (Player) sender;
		//Delete
		
		
		//Home delete
		
		
		if(cmd.getName().equalsIgnoreCase("delhome")){
			// With no argument the command acts on slot 1, the same as "1".
			if(args.length == 0){
				// Setting a path to null removes it, so the home menu's check on ".x" then treats
				// slot 1 as empty.
				ConfigFile.homesCfg.set(p.getName() + ".world", null);
				ConfigFile.homesCfg.set(p.getName() + ".x", null);
				ConfigFile.homesCfg.set(p.getName() + ".y", null);
				ConfigFile.homesCfg.set(p.getName() + ".z", null);
				ConfigFile.homesCfg.set(p.getName() + ".yaw", null);
				ConfigFile.homesCfg.set(p.getName() + ".pitch", null);
				p.sendMessage(Main.prefix + "Du hast dein §eerstes §7Home entfernt.");
				// Written out after every removal so the file matches the in-memory config.
				ConfigFile.saveConfig();
			}else if(args.length == 1){
				if(args[0].equalsIgnoreCase("1")){
					ConfigFile.homesCfg.set(p.getName() + ".world", null);
					ConfigFile.homesCfg.set(p.getName() + ".x", null);
					ConfigFile.homesCfg.set(p.getName() + ".y", null);
					ConfigFile.homesCfg.set(p.getName() + ".z", null);
					ConfigFile.homesCfg.set(p.getName() + ".yaw", null);
					ConfigFile.homesCfg.set(p.getName() + ".pitch", null);
					p.sendMessage(Main.prefix + "Du hast dein §eerstes §7Home entfernt.");
					ConfigFile.saveConfig();
				}else if(args[0].equalsIgnoreCase("2")){
					// Removing slot 2 needs Citybuild.home.2, .3 or Citybuild.*, while slot 3 needs .3
					// or Citybuild.*, the same nodes that sethome checks.
					if(p.hasPermission("Citybuild.home.3")||p.hasPermission("Citybuild.home.2")||p.hasPermission("Citybuild.*")){
						ConfigFile.homesCfg.set(p.getName() + ".world2", null);
						ConfigFile.homesCfg.set(p.getName() + ".x2", null);
						ConfigFile.homesCfg.set(p.getName() + ".y2", null);
						ConfigFile.homesCfg.set(p.getName() + ".z2", null);
						ConfigFile.homesCfg.set(p.getName() + ".yaw2", null);
						ConfigFile.homesCfg.set(p.getName() + ".pitch2", null);
						p.sendMessage(Main.prefix + "Du hast dein §ezweites §7Home entfernt.");
						ConfigFile.saveConfig();
					}else{
						p.sendMessage(Main.prefix + "§cDu kannst nur ein Home entfernen.");
					}
				}else if(args[0].equalsIgnoreCase("3")){
					if(p.hasPermission("Citybuild.home.3")||p.hasPermission("Citybuild.*")){
						ConfigFile.homesCfg.set(p.getName() + ".world3", null);
						ConfigFile.homesCfg.set(p.getName() + ".x3", null);
						ConfigFile.homesCfg.set(p.getName() + ".y3", null);
						ConfigFile.homesCfg.set(p.getName() + ".z3", null);
						ConfigFile.homesCfg.set(p.getName() + ".yaw3", null);
						ConfigFile.homesCfg.set(p.getName() + ".pitch3", null);
						p.sendMessage(Main.prefix + "Du hast dein §edrittes §7Home entfernt.");
						ConfigFile.saveConfig();
					}else{
						p.sendMessage(Main.prefix + "§cDu hast keine Homes.");
					}
				}else{
					// Any single argument other than 1, 2 or 3 ends here, and two or more
					// arguments get no reply at all.
					p.sendMessage(Main.prefix + "§cDu kannst nur §edrei §cHomes entfernen.");
				}
			}
		}
		// Returning false, for two or more arguments, makes Bukkit send the command's usage text.
		return args.length <= 1;
	}

}
