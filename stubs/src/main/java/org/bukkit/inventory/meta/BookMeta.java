// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * Bukkit's BookMeta is an interface, not class.
 */
public class BookMeta extends ItemMeta {
	String title;
	String author;
	List<String> pages;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setPages(List<String> pages) {
		this.pages = pages;
	}

	public String toString() {
		return "title=" + title + " author=" + author + " pages=" + pages;
	}
}
