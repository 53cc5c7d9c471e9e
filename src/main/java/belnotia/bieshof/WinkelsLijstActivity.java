package belnotia.bieshof;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the shop segments of the segments feed by their Description, "Alles" first.
 */
public class WinkelsLijstActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lijstaanbiedingen);
		final ListView lview = (ListView) findViewById(R.id.listView1);

		// The feed is read off the UI thread; a feed that can't be read leaves the list empty.
		new AsyncTask<Void, Void, ArrayList<String>>() {
			@Override
			protected ArrayList<String> doInBackground(Void... params) {
				ArrayList<String> namen = new ArrayList<String>();
				SegmentXMLHandler handler = new SegmentXMLHandler();
				if (ServerUtilities.lees(WinkelsLijstActivity.this, "segmenten.xml",
						handler)) {
					for (Segment eenSegment : handler.getSegment()) {
						namen.add(eenSegment.Description);
					}
				}
				return namen;
			}

			@Override
			protected void onPostExecute(ArrayList<String> result) {
				lview.setAdapter(new ArrayAdapter<String>(WinkelsLijstActivity.this,
						android.R.layout.simple_list_item_1, result));
			}
		}.execute();
	}
}
