/*
 * Drives the Homes plug-in through its commands and menu clicks inside the stub Server, then
 * checks what the player was told, where they ended up, and what is in plugins/Homes/config.yml
 * and homes.yml. Each test builds its server with start, which enables the plug-in and replays
 * console lines in order. The assertions reread the YAML files from disk, so they see only what
 * the plug-in has saved. The files stay shared between tests, so distinct player names keep each
 * test's keys apart.
 */
package de.zaldetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.zaldetro.main.Main;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.BeforeClass;
import org.junit.Test;

/** Runs the plug-in in the stand-in server, as ./plugins/Homes under target/; each test has its own player. */
public class HomesTest {

	/**
	 * The six keys of a stored home, in the order that assertHome takes its expected values.
	 */
	private static final String[] FIELDS = { "world", "x", "y", "z", "yaw", "pitch" };

	@BeforeClass
	public static void removeEarlierRun() {
		for (String name : new String[] { "config.yml", "homes.yml" }) {
			new File("plugins/Homes", name).delete();
		}
	}

	/**
	 * Constructing a Server also makes it the one that Bukkit's static methods return, so each
	 * test's server replaces the previous one.
	 */
	private static Server start(String player, String... lines) throws Exception {
		Server server = new Server(player);
		server.enable();
		for (String line : lines) {
			server.run(line);
		}
		return server;
	}

	/**
	 * Reads the file fresh on every call; a file that does not exist yet gives an empty
	 * configuration, not null.
	 */
	private static YamlConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File("plugins/Homes", name));
	}

	private static void assertSaid(Server server, String message) {
		// Every plug-in message carries Main.prefix; on failure the assertion message lists
		// everything the player saw.
		assertTrue(server.player.seen.toString(), server.player.seen.contains(Main.prefix + message));
	}

	/**
	 * Each # in path becomes a field name, so "Sam.#2" checks Sam.world2, Sam.x2 and so on up to
	 * Sam.pitch2; six nulls check that the slot was removed.
	 */
	private static void assertHome(String path, Object... values) {
		YamlConfiguration homes = file("homes.yml");
		for (int i = 0; i < FIELDS.length; i++) {
			assertEquals(path + FIELDS[i], values[i], homes.get(path.replace("#", FIELDS[i])));
		}
	}

	@Test
	public void enableWritesTheConfigDefaults() throws Exception {
		start("Alex");
		assertNotNull(Main.getInstance());
		for (String key : new String[] { "Überschrift", "1", "2", "3" }) {
			assertNotNull(key, file("config.yml").getString("Home.BeschreibungZeile" + key));
		}
	}

	@Test
	public void sethomeStoresEachSlotItsPermissionAllows() throws Exception {
		Server server = start("Sam", "tp world_nether 1.5 70 -2 90 10", "/sethome", "tp world 5 64 6 -45 0",
				"/sethome 2", "/sethome 3", "/sethome 4");
		// Without any permission only the plain /sethome is stored; the numbered calls are refused
		// and nothing appears under x2 or x3.
		assertSaid(server, "§cDu kannst nur ein Home haben.");
		assertSaid(server, "§cDu kannst nur §edrei §cHomes haben.");
		assertNull(file("homes.yml").get("Sam.x2"));
		assertNull(file("homes.yml").get("Sam.x3"));

		server.run("perm Citybuild.home.2");
		server.run("/sethome 2");
		// Each slot stores the location at the moment of its /sethome, so this teleport gives slot
		// 3 its own place.
		server.run("tp world_the_end 7 80 8 180 -5");
		server.run("perm Citybuild.*");
		server.run("/sethome 3");
		// Numbers with a fraction load back from YAML as Double, so yaw and pitch are compared as
		// 90.0 and not 90f.
		assertHome("Sam.#", "world_nether", 1.5, 70.0, -2.0, 90.0, 10.0);
		assertHome("Sam.#2", "world", 5.0, 64.0, 6.0, -45.0, 0.0);
		assertHome("Sam.#3", "world_the_end", 7.0, 80.0, 8.0, 180.0, -5.0);
	}

	@Test
	public void homeOpensTheMenuOnceAnyHomeIsSet() throws Exception {
		Server server = start("Kim", "/home");
		// With no homes set, /home opens no menu and only sends a message.
		assertNull(server.player.getOpenInventory());
		assertSaid(server, "Du besitzt keine Homes.");

		server.run("/sethome");
		server.run("perm Citybuild.*");
		server.run("/sethome 3");
		server.run("/home");
		Inventory menu = server.player.getOpenInventory();
		assertEquals("§7Homes", menu.getName());
		// BREWING has four slots here: 0 to 2 for homes 1 to 3, and 3 for the header.
		assertEquals(InventoryType.BREWING, menu.getType());
		assertEquals("§6Home 1", menu.getItem(0).getItemMeta().getDisplayName());
		// Slot 1 still holds an item, but one with no display name, because Kim has no home 2.
		assertNull(menu.getItem(1).getItemMeta().getDisplayName());
		assertEquals("§6Home 3", menu.getItem(2).getItemMeta().getDisplayName());
		YamlConfiguration config = file("config.yml");
		ItemMeta header = menu.getItem(3).getItemMeta();
		assertEquals(config.getString("Home.BeschreibungZeileÜberschrift").replace("&", "§"), header.getDisplayName());
		// The lore puts the spacer lines "§4" before the first two config lines and "§c" before
		// the third.
		assertEquals(Arrays.asList("§4", config.getString("Home.BeschreibungZeile1").replace("&", "§"),
				config.getString("Home.BeschreibungZeile2").replace("&", "§"), "§c",
				config.getString("Home.BeschreibungZeile3").replace("&", "§")), header.getLore());

		server.run("/delhome");
		server.run("/home");
		menu = server.player.getOpenInventory();
		// /delhome without a number removes home 1, and the menu reopened afterwards shows its
		// slot unnamed.
		assertNull(menu.getItem(0).getItemMeta().getDisplayName());
		assertEquals("§6Home 3", menu.getItem(2).getItemMeta().getDisplayName());
	}

	@Test
	public void clickingHome2TeleportsThereAndTheHeaderOnlySounds() throws Exception {
		Server server = start("Lou", "perm Citybuild.home.2", "/sethome", "tp world_nether 3 65 4 45 5", "/sethome 2",
				"tp world 0 64 0 0 0", "/home", "click 1");
		Location at = server.player.getLocation();
		assertEquals("world_nether", at.getWorld().getName());
		assertEquals(Arrays.asList(3.0, 65.0, 4.0, 45f, 5f),
				Arrays.asList(at.getX(), at.getY(), at.getZ(), at.getYaw(), at.getPitch()));
		assertNull(server.player.getOpenInventory());
		// The order is menu closed, sound at the new location, then the stub's report that the
		// handler cancelled the click.
		assertEquals(Arrays.asList("closed §7Homes", "sound LEVEL_UP at " + at, "click cancelled"),
				server.player.seen.subList(server.player.seen.size() - 3, server.player.seen.size()));

		server.run("/home");
		server.player.seen.clear();
		server.run("click 3");
		assertEquals("sound NOTE_BASS at " + at, server.player.seen.get(0));
		assertTrue(server.player.seen.contains("click cancelled"));

		server.run("/home");
		server.player.seen.clear();
		// Slot 2 belongs to the unset home 3, so the click is only cancelled: no sound, teleport
		// or close.
		server.run("click 2");
		assertEquals(Arrays.asList("click cancelled"), server.player.seen);
	}

	@Test
	public void delhomeAndDeletehomeRemoveTheSlotsThatSethomeAllows() throws Exception {
		Server server = start("Max", "/delhome 2", "perm Citybuild.home.2", "/sethome", "/sethome 2", "/deletehome 3");
		assertSaid(server, "§cDu kannst nur ein Home entfernen.");
		assertSaid(server, "§cDu hast keine Homes.");
		// No teleport came first, so slot 2 holds the start point 0 64 0 in world.
		assertHome("Max.#2", "world", 0.0, 64.0, 0.0, 0.0, 0.0);

		server.run("/delhome 2");
		assertHome("Max.#2", null, null, null, null, null, null);
		server.run("perm Citybuild.*");
		server.run("/sethome 3");
		server.run("/deletehome 3");
		assertHome("Max.#3", null, null, null, null, null, null);
		// Removing slot 3 leaves home 1 untouched.
		assertHome("Max.#", "world", 0.0, 64.0, 0.0, 0.0, 0.0);
		server.run("/delhome");
		assertHome("Max.#", null, null, null, null, null, null);
	}
}
