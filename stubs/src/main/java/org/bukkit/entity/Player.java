// Stand-in for a Bukkit player that prints and keeps what it is told.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender, HumanEntity {
	final String name;
	final List<String> permissions;
	final PlayerInventory inventory = new PlayerInventory(this);
	ItemStack hand = new ItemStack(Material.AIR);
	public final List<String> seen = new ArrayList<>();

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println(message);
		seen.add(message);
	}

	/**
	 * Plain list lookup; Bukkit also applies defaults and op status.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
	}

	/**
	 * Only messages; Bukkit spawns and returns the projectile.
	 */
	public void launchProjectile(Class<?> type) {
		sendMessage(name + " launches " + type.getSimpleName());
	}
}
