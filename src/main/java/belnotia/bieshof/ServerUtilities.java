package belnotia.bieshof;

import android.content.Context;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.helpers.DefaultHandler;

/**
 * Talks to the app's own server, whose address is the string server_url.
 */
public final class ServerUtilities {

	/**
	 * Sends the registration id to the server; only an accepted id marks the device as
	 * registered there.
	 */
	public static void register(Context context, String regId) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(
					context.getString(R.string.server_url) + "register")
					.openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded;charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(("regId=" + URLEncoder.encode(regId, "UTF-8"))
					.getBytes("UTF-8"));
			out.close();
			int status = conn.getResponseCode();
			conn.disconnect();
			if (status == HttpURLConnection.HTTP_OK) {
				GCMRegistrar.setRegisteredOnServer(context, true);
			}
		} catch (Exception e) {
			Log.e("Registreren mislukt", "> " + e);
		}
	}

	/**
	 * Reads the named feed from the server with the given handler, which keeps the result.
	 * Returns false when the feed can't be read.
	 */
	public static boolean lees(Context context, String feed, DefaultHandler handler) {
		try {
			InputStream in = new URL(context.getString(R.string.server_url)
					+ feed).openStream();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.newSAXParser().parse(in, handler);
			in.close();
			return true;
		} catch (Exception e) {
			Log.e("Feed laden mislukt", feed + " > " + e);
			return false;
		}
	}
}
