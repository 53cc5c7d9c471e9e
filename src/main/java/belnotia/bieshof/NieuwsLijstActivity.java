package belnotia.bieshof;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the items of a news feed; the NIEUWS tab reads the news feed.
 */
public class NieuwsLijstActivity extends Activity {

	String feed() {
		return "nieuws.xml";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lijstaanbiedingen);
		final ListView lview = (ListView) findViewById(R.id.listView1);

		// The feed is read off the UI thread; a feed that can't be read leaves the list empty.
		new AsyncTask<Void, Void, ArrayList<NieuwsBericht>>() {
			@Override
			protected ArrayList<NieuwsBericht> doInBackground(Void... params) {
				NieuwsBerichtXMLHandler handler = new NieuwsBerichtXMLHandler();
				if (ServerUtilities.lees(NieuwsLijstActivity.this, feed(), handler)) {
					return handler.getNieuwsBericht();
				}
				return new ArrayList<NieuwsBericht>();
			}

			@Override
			protected void onPostExecute(ArrayList<NieuwsBericht> result) {
				lview.setAdapter(new NieuwsArrayAdapter(NieuwsLijstActivity.this,
						result));
			}
		}.execute();
	}
}
