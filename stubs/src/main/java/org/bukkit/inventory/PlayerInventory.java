// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory {
	final Player player;

	public PlayerInventory(Player player) {
		this.player = player;
	}

	/**
	 * Messages only; Bukkit stores it.
	 */
	public void addItem(ItemStack item) {
		player.sendMessage(player.getName() + " gets " + item);
	}
}
