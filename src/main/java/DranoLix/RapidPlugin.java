/*
 * Bukkit plugin that turns held items into projectile launchers and hands out matching gear.
 * onEnable registers this instance as its own event listener and builds a manual book once, kept
 * in shared fields. onCommand serves greetings, the manual, dyed leather armour and a stick. Each
 * PlayerInteractEvent reaches all five @EventHandler methods, and each one acts only when the
 * player holds its item type. The manual fields are empty until onEnable has run.
 */
package DranoLix;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.SmallFireball;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.WitherSkull;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;

public final class RapidPlugin extends JavaPlugin implements Listener {

	/**
	 * Set in onEnable and given out by the rpdmanual branch; the same stack object is passed to
	 * addItem for every player who asks.
	 */
	ItemStack book;
	BookMeta bookMeta;

	@Override
	public void onEnable() {
		// Passing this as the listener is what makes the @EventHandler methods below receive
		// interact events; without this call no item fires anything.
		getServer().getPluginManager().registerEvents(this, this);

		book = new ItemStack(Material.WRITTEN_BOOK);
		// The cast holds because a written book's meta is BookMeta; changes to bookMeta only reach
		// the stack when setItemMeta is called after the pages are set.
		bookMeta = (BookMeta) book.getItemMeta();
		bookMeta.setTitle(ChatColor.AQUA + "Manual");
		bookMeta.setAuthor("Alex Example");
		// Each string becomes one page, in order, so the book has five pages, one for each
		// launcher item.
		List<String> pages = new ArrayList<String>();
		pages.add("A wooden hoe will shoot a snowball.");
		pages.add("A stone hoe will shoot a small fireball.");
		pages.add("A iron hoe will shoot arrows.");
		pages.add("A dimaond hoe will shoot enderpearls.");
		pages.add("A stick will shoot wither heads.");

		bookMeta.setPages(pages);
		book.setItemMeta(bookMeta);

		getLogger().info("RapidFire has been enabled!");
		// An IOException from starting Metrics is caught and dropped, so the enable message above
		// is already logged and enabling still finishes.
		try {
			new Metrics(this).start();
		} catch (IOException e) {
		}
	}

	@Override
	public void onDisable() {
		getLogger().info("RapidFire has been disabled!");

	}

	/**
	 * Command names match case-insensitively. Each handled command returns true, and a player's
	 * command that none handles reaches the final return false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Branches test the command's registered name, not the typed label, so an alias lands in
		// the same branch as the command itself.
		if (cmd.getName().equalsIgnoreCase("hello")) {
			sender.sendMessage(ChatColor.GREEN + "[" + ChatColor.RED + "RPD"
					+ ChatColor.GREEN + "]" + ChatColor.WHITE + " Hello "
					+ sender.getName());
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("rpdversion")) {
			sender.sendMessage(ChatColor.GREEN + "[" + ChatColor.RED + "RPD"
					+ ChatColor.GREEN + "]" + ChatColor.WHITE
					+ " The current version of RPD is v0.3");
			return true;
		}

		// The commands below cast the sender to HumanEntity, so the console stops here.
		if (!(sender instanceof HumanEntity)) {
			sender.sendMessage("Only players can do this.");
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("rpdmanual")) {
			sender.sendMessage(ChatColor.GREEN + "[" + ChatColor.RED + "RPD"
					+ ChatColor.GREEN + "]" + ChatColor.WHITE + " Giving "
					+ sender.getName() + " the RPD Manual");
			((HumanEntity) sender).getInventory().addItem(book);
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("rpdarmour")) {

			// Each armour piece takes the same steps: cast its meta to LeatherArmorMeta to set a
			// dye colour, name it, write the meta back, then add it, giving green, red and white
			// pieces.
			ItemStack itemHelm = new ItemStack(Material.LEATHER_HELMET);
			LeatherArmorMeta helmetMeta = (LeatherArmorMeta) itemHelm
					.getItemMeta();
			helmetMeta.setColor(Color.GREEN);
			helmetMeta.setDisplayName(ChatColor.AQUA + "Rapid Fire Helmet");
			itemHelm.setItemMeta(helmetMeta);
			((HumanEntity) sender).getInventory().addItem(itemHelm);

			ItemStack itemChestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
			LeatherArmorMeta chestplateMeta = (LeatherArmorMeta) itemChestplate.getItemMeta();
			chestplateMeta.setColor(Color.RED);
			chestplateMeta.setDisplayName(ChatColor.AQUA + "Rapid Fire Chestplate");
			itemChestplate.setItemMeta(chestplateMeta);
			((HumanEntity) sender).getInventory().addItem(itemChestplate);

			ItemStack itemLeggings = new ItemStack(Material.LEATHER_LEGGINGS);
			LeatherArmorMeta leggingsMeta = (LeatherArmorMeta) itemLeggings.getItemMeta();
			leggingsMeta.setColor(Color.WHITE);
			leggingsMeta.setDisplayName(ChatColor.AQUA + "Rapid Fire Legging's");
			itemLeggings.setItemMeta(leggingsMeta);
			((HumanEntity) sender).getInventory().addItem(itemLeggings);
			return true;
		}

		// A plain stick carries no meta; onInteractSTICK matches on item type alone, so any stick,
		// this one included, launches wither skulls.
		if (cmd.getName().equalsIgnoreCase("rpdstick")) {
			((HumanEntity) sender).getInventory().addItem(new ItemStack(Material.STICK));
			return true;
		}

		return false;
	}
 
		@EventHandler
		public void onInteract(PlayerInteractEvent e) {

			ItemStack woodHoe = new ItemStack(Material.WOOD_HOE, 1);
			ItemMeta woodMeta = woodHoe.getItemMeta();
			woodMeta.setDisplayName("Snowball Wand");
			woodHoe.setItemMeta(woodMeta);

			// The permission check comes before the click check, so a player without
			// rapidfire.wood gets the denial message on any interaction while holding a wooden
			// hoe, left clicks included.
			if (e.getPlayer().getItemInHand().getType() == Material.WOOD_HOE) {
				if (e.getPlayer().hasPermission("rapidfire.wood")) {
					// Right clicks on air and on blocks both count, so each such event launches
					// exactly one snowball from the player.
					if (e.getAction() == Action.RIGHT_CLICK_AIR
							|| e.getAction() == Action.RIGHT_CLICK_BLOCK) {
						if (e.getPlayer().getItemInHand().getType() == Material.WOOD_HOE) {
							e.getPlayer().launchProjectile(Snowball.class);
						}
					}
		
				} else{
				e.getPlayer().sendMessage( ChatColor.RED  + "" + ChatColor.BOLD +  "You do not have permission for this hoe!");	

			    }
			  }
		   }


	/**
	 * Same flow as onInteract, for the stone hoe: holders with rapidfire.stone launch a
	 * SmallFireball on each right click, and holders without it get the denial message.
	 */
	@EventHandler
	public void onInteractSTONEHOE(PlayerInteractEvent e) {

		ItemStack stoneHoe = new ItemStack(Material.STONE_HOE, 1);
		ItemMeta stoneMeta = stoneHoe.getItemMeta();
		stoneMeta.setDisplayName("Fireball Wand");
		stoneHoe.setItemMeta(stoneMeta);

		if (e.getPlayer().getItemInHand().getType() == Material.STONE_HOE) {
			if (e.getPlayer().hasPermission("rapidfire.stone")) {
				if (e.getAction() == Action.RIGHT_CLICK_AIR
						|| e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					if (e.getPlayer().getItemInHand().getType() == Material.STONE_HOE) {
						e.getPlayer().launchProjectile(SmallFireball.class);
					}
				}
	
			} else{
			e.getPlayer().sendMessage( ChatColor.RED  + "" + ChatColor.BOLD +  "You do not have permission for this hoe!");	

			}
		  }
	   }
	
	/**
	 * Same flow as onInteract, for the iron hoe: rapidfire.iron gates it, and each right click
	 * launches one Arrow from the player.
	 */
	@EventHandler
	public void onInteractIRONHOE(PlayerInteractEvent e) {

		ItemStack ironHoe = new ItemStack(Material.IRON_HOE, 1);
		ItemMeta ironMeta = ironHoe.getItemMeta();
		ironMeta.setDisplayName("Arrow Wand");
		ironHoe.setItemMeta(ironMeta);

		if (e.getPlayer().getItemInHand().getType() == Material.IRON_HOE) {
			if (e.getPlayer().hasPermission("rapidfire.iron")) {
				if (e.getAction() == Action.RIGHT_CLICK_AIR
						|| e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					if (e.getPlayer().getItemInHand().getType() == Material.IRON_HOE) {
						e.getPlayer().launchProjectile(Arrow.class);
					}
				}
	
			} else{
			e.getPlayer().sendMessage( ChatColor.RED  + "" + ChatColor.BOLD +  "You do not have permission for this hoe!");	

			}
		  }
	   }
	
	/**
	 * Same flow as onInteract, for the diamond hoe: rapidfire.diamond gates it, and each right
	 * click launches one EnderPearl from the player.
	 */
	@EventHandler
	public void onInteractDIAHOE(PlayerInteractEvent e) {

		ItemStack diaHoe = new ItemStack(Material.DIAMOND_HOE, 1);
		ItemMeta diaMeta = diaHoe.getItemMeta();
		diaMeta.setDisplayName("Ender Pearl Wand");
		diaHoe.setItemMeta(diaMeta);

		if (e.getPlayer().getItemInHand().getType() == Material.DIAMOND_HOE) {
			if (e.getPlayer().hasPermission("rapidfire.diamond")) {
				if (e.getAction() == Action.RIGHT_CLICK_AIR
						|| e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					if (e.getPlayer().getItemInHand().getType() == Material.DIAMOND_HOE) {
						e.getPlayer().launchProjectile(EnderPearl.class);
					}
				}
			} else{
			e.getPlayer().sendMessage( ChatColor.RED  + "" + ChatColor.BOLD +  "You do not have permission for this hoe!");	

			}
		  }
	   }

	/**
	 * Tests the held type only once and builds no named item, but otherwise gates on
	 * rapidfire.stick and launches a WitherSkull per right click.
	 */
	@EventHandler
	public void onInteractSTICK(PlayerInteractEvent e) {
		if (e.getPlayer().getItemInHand().getType() == Material.STICK) {
			if (e.getPlayer().hasPermission("rapidfire.stick")) {
				if (e.getAction() == Action.RIGHT_CLICK_AIR
						|| e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					e.getPlayer().launchProjectile(WitherSkull.class);
				}
			} else {
				// The denial text is the same string the hoe handlers send, so players see one
				// message for every item.
				e.getPlayer().sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You do not have permission for this hoe!");
			}
		}
	}
	
}
