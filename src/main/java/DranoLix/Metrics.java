// POSTs the plug-in's name to the address in rapidfire.metrics every 15 minutes.
package DranoLix;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.plugin.java.JavaPlugin;

final class Metrics {

	final JavaPlugin plugin;
	final URL url;

	Metrics(JavaPlugin plugin) throws IOException {
		this.plugin = plugin;
		String address = System.getProperty("rapidfire.metrics");
		// With no property, url stays null and start does nothing; a malformed address throws
		// MalformedURLException from here.
		url = address == null ? null : new URL(address);
	}

	void start() {
		if (url == null) {
			return;
		}
		// A daemon timer does not keep the JVM alive; the first report goes out at once, then
		// every 900000 ms.
		new Timer(true).schedule(new TimerTask() {
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) url.openConnection();
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					connection.getOutputStream().write(plugin.getName().getBytes("UTF-8"));
					// Reading the response completes the exchange, and an error status surfaces
					// here as an IOException.
					connection.getInputStream().close();
				} catch (IOException e) {
					plugin.getLogger().warning("Metrics report failed: " + e);
				}
			}
		}, 0, 15 * 60 * 1000);
	}
}
