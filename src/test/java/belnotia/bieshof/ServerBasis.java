package belnotia.bieshof;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import server.FeedServer;

/**
 * Starts the server replacement on a copy of the sample feeds, on the port of server_url.
 */
public abstract class ServerBasis {

	static Path map;
	static FeedServer server;

	@BeforeClass
	public static void serverStarten() throws IOException {
		map = Files.createTempDirectory("feeds");
		for (File bestand : new File("stubs/feeds").listFiles()) {
			Files.copy(bestand.toPath(), map.resolve(bestand.getName()));
		}
		server = new FeedServer(map, 18471);
	}

	@AfterClass
	public static void serverStoppen() {
		server.stop();
	}

	/** Runs the main looper until the background work is done, five seconds at most. */
	static void wachten(BooleanSupplier klaar) throws InterruptedException {
		for (int i = 0; i < 250 && !klaar.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
