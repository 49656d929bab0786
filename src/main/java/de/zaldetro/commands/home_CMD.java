/*
 * Builds a brewing-stand-shaped menu titled "§7Homes" that shows which of the player's three home
 * slots are filled, using description texts from the plugin config and the slot keys that
 * sethome_CMD writes. The constructor must run before any command is handled, because onCommand
 * reads the config through the static pl field.
 */
package de.zaldetro.commands;

import de.zaldetro.main.ConfigFile;
import de.zaldetro.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class home_CMD implements CommandExecutor {

	/**
	 * Static, so every instance shares whichever Main was passed to the most recent constructor
	 * call.
	 */
	static Main pl;
	public home_CMD(Main main) {
		pl = main;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Each config text has & turned into §, so "&7Homes" in the config becomes "§7Homes";
		// replace and replaceAll give the same result here because & has no special meaning in a
		// regex.
		String BeschreibungLoreÜ = pl.getConfig().getString("Home.BeschreibungZeileÜberschrift");
		BeschreibungLoreÜ = BeschreibungLoreÜ.replace("&", "§");
		
		String BeschreibungLore1 = pl.getConfig().getString("Home.BeschreibungZeile1").replaceAll("&", "§");
		
		String BeschreibungLore2 = pl.getConfig().getString("Home.BeschreibungZeile2").replaceAll("&", "§");
		
		String BeschreibungLore3 = pl.getConfig().getString("Home.BeschreibungZeile3").replaceAll("&", "§");
		
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("home")){
			// In a brewing inventory, cells 0 to 2 hold the three home panes and cell 3 holds the
			// description paper.
			Inventory inv = Bukkit.createInventory(p, InventoryType.BREWING, "§7Homes");

			ItemStack paper = new ItemStack(Material.PAPER);
			ItemMeta paperMeta = paper.getItemMeta();
			paperMeta.setDisplayName(BeschreibungLoreÜ);
			
			ArrayList<String> lore = new ArrayList<>();
			// "§4" and "§c" are colour codes with no text, so they show as blank lines between the
			// description lines.
			lore.add("§4");
			lore.add(BeschreibungLore1);
			lore.add(BeschreibungLore2);
			lore.add("§c");
			lore.add(BeschreibungLore3);

			paperMeta.setLore(lore);
			
			paper.setItemMeta(paperMeta);
			inv.setItem(3, paper);
			
			// The menu opens when any of the three homes exists.
			if(!(ConfigFile.homesCfg.getString(p.getName() + ".x") == null) || !(ConfigFile.homesCfg.getString(p.getName() + ".x2") == null) || !(ConfigFile.homesCfg.getString(p.getName() + ".x3") == null)){
				// Each slot is judged filled only by its x key; a filled slot gets a named pane
				// and an empty one is set to AIR so the cell stays blank. For example, with homes
				// 1 and 3 set, panes go into cells 0 and 2 and cell 1 stays empty.
				if(!(ConfigFile.homesCfg.getString(p.getName() + ".x") == null)){
					ItemStack s = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);
					ItemMeta sm = s.getItemMeta();
					sm.setDisplayName("§6Home 1");
					s.setItemMeta(sm);
					inv.setItem(0, s);
				}else{
					inv.setItem(0, new ItemStack(Material.AIR));
				}
				if(!(ConfigFile.homesCfg.getString(p.getName() + ".x2") == null)){
					ItemStack s = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5);
					ItemMeta sm = s.getItemMeta();
					sm.setDisplayName("§6Home 2");
					s.setItemMeta(sm);
					inv.setItem(1, s);
				}else{
					inv.setItem(1, new ItemStack(Material.AIR));
				}
				if(!(ConfigFile.homesCfg.getString(p.getName() + ".x3") == null)){
					ItemStack s = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 2);
					ItemMeta sm = s.getItemMeta();
					sm.setDisplayName("§6Home 3");
					s.setItemMeta(sm);
					inv.setItem(2, s);
				}else{
					inv.setItem(2, new ItemStack(Material.AIR));
				}
				
				p.openInventory(inv);
			}else{
				p.sendMessage(Main.prefix + "Du besitzt keine Homes.");
			}
		}
		

		
		// Always true, so Bukkit never prints the usage text for /home, whatever arguments are
		// given.
		return true;
		
	}
}
