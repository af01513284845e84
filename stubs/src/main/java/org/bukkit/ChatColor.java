// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	AQUA, GREEN, RED, WHITE, BOLD;

	public String toString() {
		return "\u00a7" + "bacfl".charAt(ordinal());
	}
}
