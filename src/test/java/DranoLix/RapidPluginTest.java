/*
 * Drives the plug-in through the stub Server by typing lines as a player and checking what that
 * player is sent. The type helper notes how many messages the player already had, runs the line,
 * and joins only the new ones, so each assertion sees just that line's output. The metrics test
 * starts a local HttpServer and sets the system property before building a Server, whose
 * construction must lead to a report.
 */
package DranoLix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Scanner;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class RapidPluginTest {

	/**
	 * Built from the ChatColor stub's codes: a green bracket around a red tag, then white text.
	 */
	static final String RPD = "\u00a7a[\u00a7cRPD\u00a7a]\u00a7f";
	Server server;
	final Player steve = new Player("Steve", Arrays.asList("rapidfire.wood", "rapidfire.stone",
			"rapidfire.iron", "rapidfire.diamond", "rapidfire.stick"));

	public RapidPluginTest() throws Exception {
		server = new Server();
	}

	String type(Player player, String line) throws Exception {
		int before = player.seen.size();
		server.run(player, line);
		return String.join("\n", player.seen.subList(before, player.seen.size()));
	}

	@Test
	public void commandsAnswerOnce() throws Exception {
		assertEquals(RPD + " Hello Steve", type(steve, "/hello"));
		assertEquals(RPD + " The current version of RPD is v0.3", type(steve, "/rpdversion"));
		assertTrue(type(steve, "/rpdmanual").matches(".*Manual\nSteve gets WRITTEN_BOOK title=\u00a7bManual .*"
				+ "pages=\\[A wooden hoe.*, .*, .*, .*, A stick will shoot wither heads.\\]"));
		assertTrue(type(steve, "/rpdarmour").matches(".*HELMET.*GREEN\n.*CHESTPLATE.*RED\n.*LEGGINGS.*WHITE"));
		assertEquals("Steve gets STICK name=null", type(steve, "/rpdstick"));
		assertEquals("Unknown command.", type(steve, "/fly"));
		// A lambda sender that is not a Player, with null arguments, must still make onCommand
		// return true.
		assertTrue(new RapidPlugin().onCommand(() -> "CONSOLE", new Command("rpdmanual"), "", null));
	}

	@Test
	public void rightClicksShootWithThePermission() throws Exception {
		Player alex = new Player("Alex", Arrays.asList());
		String[] items = { "WOOD_HOE", "STONE_HOE", "IRON_HOE", "DIAMOND_HOE", "STICK" };
		String[] shots = { "Snowball", "SmallFireball", "Arrow", "EnderPearl", "WitherSkull" };
		for (int i = 0; i < items.length; i++) {
			type(steve, "hold " + items[i]);
			type(alex, "hold " + items[i]);
			assertEquals("Steve launches " + shots[i], type(steve, "RIGHT_CLICK_AIR"));
			assertEquals("Steve launches " + shots[i], type(steve, "RIGHT_CLICK_BLOCK"));
			// Steve's left clicks launch nothing, while Alex, who has no permissions, is refused
			// on each of the five items.
			assertEquals("", type(steve, "LEFT_CLICK_AIR"));
			assertEquals("\u00a7c\u00a7lYou do not have permission for this hoe!", type(alex, "LEFT_CLICK_BLOCK"));
		}
	}

	@Test
	public void metricsReportTheName() throws Exception {
		LinkedBlockingQueue<String> reports = new LinkedBlockingQueue<>();
		HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		http.createContext("/", exchange -> {
			// Scanner.next stops at the first whitespace, so the reported name has to be a single
			// token.
			String report = new Scanner(exchange.getRequestBody()).next();
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
			reports.add(report);
		});
		http.start();
		try {
			System.setProperty("rapidfire.metrics", "http://localhost:" + http.getAddress().getPort());
			// Waits up to 10 seconds for the report; poll then gives null and the comparison
			// fails.
			new Server();
			assertEquals("RapidFire", reports.poll(10, TimeUnit.SECONDS));
			// An address that is not a valid URL must still let the Server build and the plug-in
			// answer /hello.
			System.setProperty("rapidfire.metrics", "nowhere");
			server = new Server();
			assertEquals(RPD + " Hello Steve", type(steve, "/hello"));
		} finally {
			System.clearProperty("rapidfire.metrics");
			http.stop(0);
		}
	}
}
