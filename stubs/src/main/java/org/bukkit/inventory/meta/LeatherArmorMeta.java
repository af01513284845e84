// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

/**
 * In Bukkit, an interface.
 */
public class LeatherArmorMeta extends ItemMeta {
	Color color;

	public void setColor(Color color) {
		this.color = color;
	}

	public String toString() {
		return super.toString() + " color=" + color;
	}
}
