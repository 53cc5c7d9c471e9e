/*
 * Fetches the offers feed in the background and shows it with WinkelAanbiedingenArrayAdapter. The
 * loaded list is kept in a field so that a tapped row's position picks the same offer. That
 * offer's Guid and shop Guid go to the detail screen.
 */
package belnotia.bieshof;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the offers of the server's offers feed. A tapped row opens its detail.
 */
public class AanbiedingenLijstActivity extends Activity {

	/**
	 * Empty until the feed arrives, then replaced by the same result the adapter gets, so row
	 * positions index this list.
	 */
	ArrayList<WinkelAanbieding> winkelAanbiedingen = new ArrayList<WinkelAanbieding>();
	ListView lview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lijstaanbiedingen);
		lview = (ListView) findViewById(R.id.listView1);

		// The feed is read off the UI thread; a feed that can't be read leaves the list empty.
		new AsyncTask<Void, Void, ArrayList<WinkelAanbieding>>() {
			@Override
			protected ArrayList<WinkelAanbieding> doInBackground(Void... params) {
				WinkelAanbiedingenXMLHandler handler = new WinkelAanbiedingenXMLHandler();
				if (ServerUtilities.lees(AanbiedingenLijstActivity.this,
						"aanbiedingen.xml", handler)) {
					return handler.getWinkelAanbieding();
				}
				// An empty list rather than null, so the adapter is still set and simply shows no
				// rows.
				return new ArrayList<WinkelAanbieding>();
			}

			@Override
			protected void onPostExecute(ArrayList<WinkelAanbieding> result) {
				winkelAanbiedingen = result;
				lview.setAdapter(new WinkelAanbiedingenArrayAdapter(
						AanbiedingenLijstActivity.this, result));
			}
		}.execute();

		lview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				Intent intent = new Intent(AanbiedingenLijstActivity.this,
						AanbiedingenDetailActivity.class);
				// With the sample feed, position 2 sends aanbiedingid a3 and WinkelId w3.
				intent.putExtra("aanbiedingid",
						winkelAanbiedingen.get(position).Guid);
				intent.putExtra("WinkelId",
						winkelAanbiedingen.get(position).EntityGuid);
				startActivity(intent);
			}
		});
	}
}
