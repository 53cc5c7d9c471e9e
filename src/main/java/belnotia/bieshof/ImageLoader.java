package belnotia.bieshof;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images off the UI thread and keeps each loaded image in memory, shared by all loaders.
 * A view shows nothing until its image is loaded, and stays empty when loading fails.
 */
public class ImageLoader {

	static Map<String, Bitmap> cache = Collections
			.synchronizedMap(new HashMap<String, Bitmap>());
	static ExecutorService executor = Executors.newFixedThreadPool(3);
	Handler handler = new Handler(Looper.getMainLooper());

	public ImageLoader(Context context) {
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		// The tag tells a recycled row which image it waits for now.
		imageView.setTag(url);
		Bitmap bitmap = url == null ? null : cache.get(url);
		imageView.setImageBitmap(bitmap);
		if (bitmap != null || url == null || url.equals("")) {
			return;
		}
		executor.submit(new Runnable() {
			public void run() {
				final Bitmap geladen = laden(url);
				if (geladen == null) {
					return;
				}
				cache.put(url, geladen);
				handler.post(new Runnable() {
					public void run() {
						if (url.equals(imageView.getTag())) {
							imageView.setImageBitmap(geladen);
						}
					}
				});
			}
		});
	}

	private Bitmap laden(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url)
					.openConnection();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				conn.disconnect();
				return null;
			}
			InputStream in = conn.getInputStream();
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} catch (Exception e) {
			Log.e("Afbeelding laden mislukt", url + " > " + e);
			return null;
		}
	}
}
