/*
 * Stand-in for the app's two servers, which cannot be had here: the audio archive
 * (audio-archive.example/fadak/...) and the device registration API
 * (api.example/app/service.php?action=insert). It listens on 127.0.0.1 port 80; the host names
 * reach it through the hosts file beside it (-Djdk.net.hosts.file=stubs/hosts).
 *
 * Run from the project's root: java stubs/StandInServer.java
 * It serves the placeholder recordings in stubs/ and appends each registration it receives, one
 * line "tz=... android_id=...", to stubs/registrations.txt.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {

	static final Path DIR = Path.of("stubs");

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		// The download screen posts here first to learn whether the archive can be reached.
		server.createContext("/fadak/fadak.php", exchange -> reply(exchange, 200, "ok"));
		server.createContext("/fadak/arabi/arabi_fadak.mp3", exchange -> sendFile(exchange, DIR.resolve("arabi_fadak.mp3")));
		server.createContext("/fadak/persian/persian_fadak.mp3", exchange -> sendFile(exchange, DIR.resolve("persian_fadak.mp3")));
		server.createContext("/app/service.php", StandInServer::register);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		System.out.println("stand-in listening on 127.0.0.1:80");
	}

	static void register(HttpExchange exchange) throws IOException {
		String query = exchange.getRequestURI().getQuery();
		if (!"POST".equals(exchange.getRequestMethod()) || !"action=insert".equals(query)) {
			reply(exchange, 404, "unknown action");
			return;
		}
		Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1));
		String line = "tz=" + form.get("tz") + " android_id=" + form.get("android_id") + "\n";
		synchronized (StandInServer.class) {
			Files.writeString(DIR.resolve("registrations.txt"), line, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		}
		reply(exchange, 200, "ok");
	}

	// Form fields as UrlEncodedFormEntity writes them: name=value pairs joined by '&'; a field
	// sent with no value has no '=' and maps to null.
	static Map<String, String> parseForm(String body) {
		Map<String, String> form = new HashMap<>();
		for (String pair : body.split("&")) {
			if (pair.isEmpty()) continue;
			int eq = pair.indexOf('=');
			String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.ISO_8859_1);
			form.put(name, eq < 0 ? null : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.ISO_8859_1));
		}
		return form;
	}

	// Sends the file with its Content-Length, from which the app computes its percent, in 8 KiB
	// pieces a little apart, as a slow network would, so that a download can be paused or
	// cancelled midway.
	static void sendFile(HttpExchange exchange, Path file) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
		exchange.sendResponseHeaders(200, Files.size(file));
		try (InputStream in = Files.newInputStream(file); OutputStream out = exchange.getResponseBody()) {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
				out.flush();
				Thread.sleep(40);
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	static void reply(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
