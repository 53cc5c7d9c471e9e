/*
 * Replacement for the app's own web server, which can't be had here. It serves the files of one
 * folder (the feeds, and images) by name, and records each registration id POSTed to /register,
 * in memory and in the file geregistreerd.txt of that folder.
 * Start: java server.FeedServer <folder> <port>
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FeedServer {

	public final List<String> registraties = new CopyOnWriteArrayList<String>();
	private final Path map;
	private final HttpServer http;

	public FeedServer(Path map, int poort) throws IOException {
		this.map = map.toAbsolutePath().normalize();
		http = HttpServer.create(new InetSocketAddress("localhost", poort), 0);
		http.createContext("/", this::behandel);
		http.start();
	}

	public void stop() {
		http.stop(0);
	}

	private void behandel(HttpExchange ex) throws IOException {
		String pad = ex.getRequestURI().getPath();
		if (ex.getRequestMethod().equals("POST") && pad.equals("/register")) {
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String regId = null;
			for (String deel : body.split("&")) {
				if (deel.startsWith("regId=")) {
					regId = URLDecoder.decode(deel.substring(6), StandardCharsets.UTF_8);
				}
			}
			if (regId == null || regId.isEmpty()) {
				antwoord(ex, 400, new byte[0]);
				return;
			}
			registraties.add(regId);
			Files.writeString(map.resolve("geregistreerd.txt"), regId + "\n",
					StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			System.out.println("geregistreerd: " + regId);
			antwoord(ex, HttpURLConnection.HTTP_OK, new byte[0]);
			return;
		}
		Path bestand = map.resolve(pad.substring(1)).normalize();
		if (!ex.getRequestMethod().equals("GET") || !bestand.startsWith(map)
				|| !Files.isRegularFile(bestand)) {
			antwoord(ex, HttpURLConnection.HTTP_NOT_FOUND, new byte[0]);
			return;
		}
		antwoord(ex, HttpURLConnection.HTTP_OK, Files.readAllBytes(bestand));
	}

	private static void antwoord(HttpExchange ex, int code, byte[] inhoud) throws IOException {
		ex.sendResponseHeaders(code, inhoud.length == 0 ? -1 : inhoud.length);
		try (OutputStream uit = ex.getResponseBody()) {
			uit.write(inhoud);
		}
	}

	public static void main(String[] args) throws IOException {
		new FeedServer(Paths.get(args[0]), Integer.parseInt(args[1]));
		System.out.println("FeedServer op poort " + args[1] + " met " + args[0]);
	}
}
