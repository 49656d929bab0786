/*
 * Saves the player's current position to a home slot chosen by an optional argument. No argument
 * or "1" writes slot 1 with no permission check, "2" and "3" each require a permission, and
 * anything else only gets an error message. Each successful write sets six keys (world name, x, y,
 * z, yaw and pitch), overwriting any earlier home in that slot, and then calls
 * ConfigFile.saveConfig.
 */
package de.zaldetro.commands;

import de.zaldetro.main.ConfigFile;
import de.zaldetro.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Stores the sender's current position in one of three home slots in ConfigFile.homesCfg, using the
 * key layout that delhome clears and home_CMD reads.
 */
public class sethome_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("sethome")){
			// No argument behaves exactly like the argument "1".
			if(args.length == 0){
				// Only the world's name is stored, not the world object.
				String world = p.getWorld().getName();
				double x = p.getLocation().getX();
				double y = p.getLocation().getY();
				double z = p.getLocation().getZ();
				// getYaw and getPitch return float, which is widened to double here before being
				// stored.
				double yaw = p.getLocation().getYaw();
				double pitch = p.getLocation().getPitch();
				ConfigFile.homesCfg.set(p.getName() + ".world", world);
				ConfigFile.homesCfg.set(p.getName() + ".x", x);
				ConfigFile.homesCfg.set(p.getName() + ".y", y);
				ConfigFile.homesCfg.set(p.getName() + ".z", z);
				ConfigFile.homesCfg.set(p.getName() + ".yaw", yaw);
				ConfigFile.homesCfg.set(p.getName() + ".pitch", pitch);
				p.sendMessage(Main.prefix + "Du hast dein §eerstes §7Home gesetzt.");
				// Saving after all six set calls writes the whole slot at once; without this call
				// the new home would stay only in homesCfg.
				ConfigFile.saveConfig();
			}else if(args.length == 1){
				// For digits, equalsIgnoreCase behaves like equals, so arguments such as "01" or "
				// 1" fall through to the final else.
				if(args[0].equalsIgnoreCase("1")){
					String world = p.getWorld().getName();
					double x = p.getLocation().getX();
					double y = p.getLocation().getY();
					double z = p.getLocation().getZ();
					double yaw = p.getLocation().getYaw();
					double pitch = p.getLocation().getPitch();
					ConfigFile.homesCfg.set(p.getName() + ".world", world);
					ConfigFile.homesCfg.set(p.getName() + ".x", x);
					ConfigFile.homesCfg.set(p.getName() + ".y", y);
					ConfigFile.homesCfg.set(p.getName() + ".z", z);
					ConfigFile.homesCfg.set(p.getName() + ".yaw", yaw);
					ConfigFile.homesCfg.set(p.getName() + ".pitch", pitch);
					p.sendMessage(Main.prefix + "Du hast dein §eerstes §7Home gesetzt.");
					ConfigFile.saveConfig();
				}else if(args[0].equalsIgnoreCase("2")){
					// Slot 2 needs Citybuild.home.2, .3 or Citybuild.*, and slot 3 needs .3 or
					// Citybuild.*. delhome checks the same nodes.
					if(p.hasPermission("Citybuild.home.3")||p.hasPermission("Citybuild.home.2")||p.hasPermission("Citybuild.*")){
						String world = p.getWorld().getName();
						double x = p.getLocation().getX();
						double y = p.getLocation().getY();
						double z = p.getLocation().getZ();
						double yaw = p.getLocation().getYaw();
						double pitch = p.getLocation().getPitch();
						ConfigFile.homesCfg.set(p.getName() + ".world2", world);
						ConfigFile.homesCfg.set(p.getName() + ".x2", x);
						ConfigFile.homesCfg.set(p.getName() + ".y2", y);
						ConfigFile.homesCfg.set(p.getName() + ".z2", z);
						ConfigFile.homesCfg.set(p.getName() + ".yaw2", yaw);
						ConfigFile.homesCfg.set(p.getName() + ".pitch2", pitch);
						p.sendMessage(Main.prefix + "Du hast dein §ezweites §7Home gesetzt.");
						ConfigFile.saveConfig();
					}else{
						p.sendMessage(Main.prefix + "§cDu kannst nur ein Home haben.");
					}
				}else if(args[0].equalsIgnoreCase("3")){
					// A player who holds only Citybuild.home.2 is refused here and gets the same
					// message as a player refused slot 2.
					if(p.hasPermission("Citybuild.home.3") || p.hasPermission("Citybuild.*")){
					String world = p.getWorld().getName();
					double x = p.getLocation().getX();
					double y = p.getLocation().getY();
					double z = p.getLocation().getZ();
					double yaw = p.getLocation().getYaw();
					double pitch = p.getLocation().getPitch();
					ConfigFile.homesCfg.set(p.getName() + ".world3", world);
					ConfigFile.homesCfg.set(p.getName() + ".x3", x);
					ConfigFile.homesCfg.set(p.getName() + ".y3", y);
					ConfigFile.homesCfg.set(p.getName() + ".z3", z);
					ConfigFile.homesCfg.set(p.getName() + ".yaw3", yaw);
					ConfigFile.homesCfg.set(p.getName() + ".pitch3", pitch);
					p.sendMessage(Main.prefix + "Du hast dein §edrittes §7Home gesetzt.");
					ConfigFile.saveConfig();
					}else{
					p.sendMessage(Main.prefix + "§cDu kannst nur ein Home haben.");
					}
				}else{
					// Any other single argument, such as "4", changes nothing, and the method
					// still returns true.
					p.sendMessage(Main.prefix + "§cDu kannst nur §edrei §cHomes haben.");
				}
			}
		}
		// Returning false, for two or more arguments, makes Bukkit send the command's usage text.
		return args.length <= 1;
	}

}
