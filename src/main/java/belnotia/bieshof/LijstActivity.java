package belnotia.bieshof;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Shows the saved shopping list. The list is read from the private file FILENAME in onResume and
 * written back in onPause. The static list is the same object the adapter edits when an item is
 * removed.
 */
public class LijstActivity extends Activity {
	public Context context;

	static String UsrProvKey = null;
	public static ArrayList<WinkelAanbieding> lijstAanbiedingen;
	String result;
	static ListView lview;
	static LijstArrayAdapter adapter;

	public WinkelAanbieding eenLijstAanbieding;
	ProgressDialog progDailog;
	Bundle b;

	static String FILENAME = "Hofpoort";

	String Id, APPHR_deal_full, AanbiedingPrijs, WinkelId, URL, Titel,
			Samenvatting, WinkelNaam, Prijs;

	ImageLoader imageLoader;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.lijstaanbiedingen);

	}

	/**
	 * Reads records of nine UTF strings until no bytes remain. The field order must stay
	 * identical to opslaanLijst, or every field after a change shifts into the wrong slot.
	 */
	public static void inladenLijst(Context context) {
		try (FileInputStream fis = context.openFileInput(FILENAME)) {
			DataInputStream dis = new DataInputStream(fis);
			// The list is replaced only after the file has opened. If opening fails, the previous
			// list stays, and it is null if no list was ever set.
			lijstAanbiedingen = new ArrayList<WinkelAanbieding>();
			while (dis.available() > 0) {
				Log.v("komt hij hier", "uberhaupt wel?");
				WinkelAanbieding eenAanbieding = new WinkelAanbieding();
				eenAanbieding.Title = dis.readUTF();
				eenAanbieding.Description = dis.readUTF();
				eenAanbieding.Price = dis.readUTF();
				eenAanbieding.PriceDeal = dis.readUTF();
				eenAanbieding.EntityName = dis.readUTF();
				eenAanbieding.ValidUntil = dis.readUTF();
				eenAanbieding.ImageUrl = dis.readUTF();
				eenAanbieding.Guid = dis.readUTF();
				eenAanbieding.EntityGuid = dis.readUTF();
				lijstAanbiedingen.add(eenAanbieding);
				Log.v("aantalLijstAanbiedingen = ",
						String.valueOf(lijstAanbiedingen.size()));
			}
		} catch (IOException e) {
			System.out.println("Hierdoor gaat t mis bij ophalen " + e);
		}
	}

	/**
	 * Writes the same nine fields per item, in the order inladenLijst reads them back.
	 */
	public static void opslaanLijst(Context context) {
		try (FileOutputStream fos = context.openFileOutput(FILENAME, MODE_PRIVATE)) {
			DataOutputStream dos = new DataOutputStream(fos);

			if (lijstAanbiedingen.size() == 0) {
				// An empty list is stored as one empty UTF string, which is just its two-byte zero
				// length. On reading, the second field hits end of file and the exception is
				// caught, so the list comes back empty.
				dos.writeUTF("");
			} else {
				int length = lijstAanbiedingen.size();
				Log.v("aantalLijstAanbiedingen = ", String.valueOf(length));
				for (int i = 0; i < length; i++) {
					WinkelAanbieding eenAanbieding = lijstAanbiedingen.get(i);
					dos.writeUTF(eenAanbieding.Title);
					dos.writeUTF(eenAanbieding.Description);
					dos.writeUTF(eenAanbieding.Price);
					dos.writeUTF(eenAanbieding.PriceDeal);
					dos.writeUTF(eenAanbieding.EntityName);
					dos.writeUTF(eenAanbieding.ValidUntil);
					dos.writeUTF(eenAanbieding.ImageUrl);
					dos.writeUTF(eenAanbieding.Guid);
					dos.writeUTF(eenAanbieding.EntityGuid);
				}
			}
			dos.close();
		} catch (IOException e) {
			System.out.println("Hierdoor gaat t mis bij wegschrijven " + e);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		Log.v("even kijken", "of hij het echt doet");

		inladenLijst(this);

		// The list is null only if no file could be read and no list was set before.
		if (lijstAanbiedingen != null) {

			ListView lview = (ListView) findViewById(R.id.listView1);
			// Pass results to LijstArrayAdapter Class
			adapter = new LijstArrayAdapter(LijstActivity.this,
					lijstAanbiedingen);

			// Binds the Adapter to the ListView
			lview.setAdapter(adapter);
			lview.setClickable(true);
			lview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						final int position, long arg3) {
					progDailog = ProgressDialog
							.show(LijstActivity.this, "",
									"Bezig met laden, een ogenblik geduld aub...",
									true);
					// The intent is started off the UI thread, and the dialog opened above is
					// dismissed there afterwards, even when starting fails.
					new Thread() {
						public void run() {
							try {
								Intent intent = new Intent(
										LijstActivity.this,
										AanbiedingenDetailActivity.class);
								Bundle b = new Bundle();
								// position is the row clicked. Prefixing with "" turns a null Guid
								// or EntityGuid into the text "null".
								b.putString("aanbiedingid", ""
										+ lijstAanbiedingen.get(position).Guid);
								b.putString("WinkelId", ""
										+ lijstAanbiedingen.get(position).EntityGuid);
								intent.putExtras(b);
								startActivity(intent);
							} catch (Exception e) {

							}
							progDailog.dismiss();
						}
					}.start();
				}
			});

		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Skips saving while no list was ever loaded, so no file is created from nothing.
		if (lijstAanbiedingen != null) {
			opslaanLijst(this);
		}
	}

	/**
	 * Uses a three-field record, which differs from the nine-field file written by opslaanLijst.
	 * read returns null on any IOException.
	 */
	class saveData {

		public Boolean write(ArrayList<WinkelAanbieding> lijstAanbiedingen,
				String fileName) {

			try {
				FileOutputStream fos = openFileOutput(FILENAME, MODE_PRIVATE);
				DataOutputStream dos = new DataOutputStream(fos);

				int length = lijstAanbiedingen.size();
				Log.v("aantalLijstAanbiedingen = ", String.valueOf(length));
				for (int i = 0; i < length; i++) {
					WinkelAanbieding eenAanbieding = lijstAanbiedingen.get(i);
					dos.writeUTF(eenAanbieding.Title);
					dos.writeUTF(eenAanbieding.Description);
					dos.writeUTF(eenAanbieding.Price);
				}

				dos.close();
				fos.close();

				return true;
			} catch (IOException e) {
				System.out.println("Hierdoor gaat t mis" + e);
			}
			return false;
		}

		ArrayList<WinkelAanbieding> read(String fileName) {

			try {
				FileInputStream fis = new FileInputStream(fileName);
				DataInputStream dis = new DataInputStream(fis);
				ArrayList<WinkelAanbieding> list = new ArrayList<WinkelAanbieding>();
				while (dis.available() > 0) {
					WinkelAanbieding eenAanbieding = new WinkelAanbieding();
					eenAanbieding.Title = dis.readUTF();
					eenAanbieding.Description = dis.readUTF();
					eenAanbieding.Price = dis.readUTF();
					list.add(eenAanbieding);
					Log.v("aantalLijstAanbiedingen = ",
							String.valueOf(list.size()));
				}

				return list;
			} catch (IOException e) {
			}
			return null;
		}
	}

}
