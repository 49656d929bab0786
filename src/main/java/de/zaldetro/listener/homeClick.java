/*
 * Handles clicks in the "§7Homes" brewing-type window by turning a clicked item's display name
 * into an action. The window's title and item names must match the strings checked here, with the
 * header text read from the plugin config. Each of "§6Home 1" to "§6Home 3" loads coordinates
 * saved under the clicker's name in the shared homes YAML from ConfigFile and teleports the player
 * there. Clicks on anything else are cancelled so items can't be taken out.
 */
package de.zaldetro.listener;

import de.zaldetro.main.ConfigFile;
import de.zaldetro.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class homeClick implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Re-read on every click and turned into colour codes, so "&7Info" in the config becomes
		// "§7Info" to match the item name as shown.
		String BeschreibungLoreÜ = Main.getInstance().getConfig().getString("Home.BeschreibungZeileÜberschrift").replaceAll("&", "§");
		
		// The title match ignores case, and it is the only check that the window belongs to this
		// plugin.
		if(e.getInventory().getName().equalsIgnoreCase("§7Homes"))
	    {
	        Player p = (Player)e.getWhoClicked();
	        if(e.getInventory().getType() == InventoryType.BREWING) {
	        	// An empty slot, a click outside the window or an unnamed item has no name to match.
	        	if(e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || e.getCurrentItem().getItemMeta().getDisplayName() == null) {
	        		e.setCancelled(true);
	        		return;
	        	}
	        	
	        	// This is a separate if, not part of the chain below, so a header click plays the
	        	// bass note and then also reaches the final else, which closes the window.
	        	if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(BeschreibungLoreÜ)) {
	        		e.setCancelled(true);
	        		p.playSound(p.getLocation(), Sound.NOTE_BASS, 3, 2);
	        	}
	        	
	        	if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Home 1"))
	            {
	        		e.setCancelled(true);
	        		// Home 1 uses the keys with no suffix, such as "Alex.x" for player Alex, while
	        		// homes 2 and 3 add "2" or "3", as in "Alex.x2".
	        		World world = Bukkit.getWorld(ConfigFile.homesCfg.getString(p.getName() + ".world"));
	        		double x = ConfigFile.homesCfg.getDouble(p.getName() + ".x");
	        		double y = ConfigFile.homesCfg.getDouble(p.getName() + ".y");
	        		double z = ConfigFile.homesCfg.getDouble(p.getName() + ".z");
	        		double yaw = ConfigFile.homesCfg.getDouble(p.getName() + ".yaw");
	        		double pitch = ConfigFile.homesCfg.getDouble(p.getName() + ".pitch");
	        		
	        		// Yaw and pitch are stored as doubles and are set after construction, cast to
	        		// float.
	        		Location loc = new Location(world, x, y, z);
	        		loc.setYaw((float) yaw);
	        		loc.setPitch((float) pitch);
	        		
	        		p.teleport(loc);
	        		p.closeInventory();
	        		// The player has already been teleported, so the sound plays at the home.
	        		p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
	        		
	            } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Home 2"))  {
	            	e.setCancelled(true);
	            	World world = Bukkit.getWorld(ConfigFile.homesCfg.getString(p.getName() + ".world2"));
	        		double x = ConfigFile.homesCfg.getDouble(p.getName() + ".x2");
	        		double y = ConfigFile.homesCfg.getDouble(p.getName() + ".y2");
	        		double z = ConfigFile.homesCfg.getDouble(p.getName() + ".z2");
	        		double yaw = ConfigFile.homesCfg.getDouble(p.getName() + ".yaw2");
	        		double pitch = ConfigFile.homesCfg.getDouble(p.getName() + ".pitch2");
	        		
	        		Location loc = new Location(world, x, y, z);
	        		loc.setYaw((float) yaw);
	        		loc.setPitch((float) pitch);
	        		
	        		p.teleport(loc);
	        		p.closeInventory();
	        		p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
	            } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Home 3")) {
	            	e.setCancelled(true);
	            	World world = Bukkit.getWorld(ConfigFile.homesCfg.getString(p.getName() + ".world3"));
	        		double x = ConfigFile.homesCfg.getDouble(p.getName() + ".x3");
	        		double y = ConfigFile.homesCfg.getDouble(p.getName() + ".y3");
	        		double z = ConfigFile.homesCfg.getDouble(p.getName() + ".z3");
	        		double yaw = ConfigFile.homesCfg.getDouble(p.getName() + ".yaw3");
	        		double pitch = ConfigFile.homesCfg.getDouble(p.getName() + ".pitch3");
	        		
	        		Location loc = new Location(world, x, y, z);
	        		loc.setYaw((float) yaw);
	        		loc.setPitch((float) pitch);
	        		
	        		p.teleport(loc);
	        		p.closeInventory();
	        		p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
	            }else
	            {
	            	// Any other named item in the window is blocked and the window is closed.
	            	e.setCancelled(true);
	                p.closeInventory();
	            }
	        	
	        }
	        
	    }
	}

}
