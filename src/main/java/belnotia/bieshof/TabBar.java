package belnotia.bieshof;

import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gcm.GCMRegistrar;

import java.util.ArrayList;

public class TabBar extends TabActivity {

	/**
	 * Static fields are shared across the process and outlive this activity.
	 */
	public static TabHost tabHost;
	public static ArrayList<String> favorieten = null;
	public static String PushAan;
	AsyncTask<Void, Void, Void> mRegisterTask;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tab);

		// The favourites list is filled before any tab is added.
		ladenFavorieten();
		
		GCMRegistrar.checkDevice(this);
		
		GCMRegistrar.checkManifest(this);

		// Registered here and unregistered in onDestroy; the action string must match the one used
		// when the message is broadcast.
		registerReceiver(mHandleMessageReceiver, new IntentFilter(
				"com.androidhive.pushnotifications.DISPLAY_MESSAGE"));
		
		String regIdCheck =GCMRegistrar.getRegistrationId(this);

		Log.v("dit is de regIdCheck", regIdCheck);
		// An empty registration id means the device has none yet, so registration starts;
		// otherwise only the server registration is checked.
		if (regIdCheck.equals("")) {
			// Automatically registers application on startup.
			
			GCMRegistrar.register(this.getApplicationContext(), "YOUR_GCM_SENDER_ID");

		} else {
			// Device is already registered on GCM, check server.
			if (GCMRegistrar.isRegisteredOnServer(this)) {
				// Skips registration.
			} else {
				final String regId = GCMRegistrar.getRegistrationId(this);
				// Try to register again, but not in the UI thread.
				// It's also necessary to cancel the thread onDestroy(),
				// hence the use of AsyncTask instead of a raw thread.
				mRegisterTask = new AsyncTask<Void, Void, Void>() {

					@Override
					protected Void doInBackground(Void... params) {
						// Register on our server
						ServerUtilities.register(TabBar.this, regId);
						return null;
					}

					@Override
					protected void onPostExecute(Void result) {
						// Cleared once the task finishes, so onDestroy only cancels a task still
						// running.
						mRegisterTask = null;
					}

				};
			   mRegisterTask.execute(null, null, null);
			}
		}

		tabHost = (TabHost) findViewById(android.R.id.tabhost);

		Resources res = getResources(); // resource object to get Drawables
		TabHost.TabSpec tabspec1;
		TabHost.TabSpec tabspec2;
		TabHost.TabSpec tabspec3;
		TabHost.TabSpec tabspec4;
		TabHost.TabSpec tabspec5;
		TabHost.TabSpec tabspec6;

		// Tabs appear in the order of the addTab calls below, not the order the indicators are
		// set.
		tabspec1 = tabHost.newTabSpec("tid1");
		tabspec2 = tabHost.newTabSpec("tid2");
		tabspec3 = tabHost.newTabSpec("tid3");
		tabspec4 = tabHost.newTabSpec("tid4");
		tabspec5 = tabHost.newTabSpec("tid5");
		tabspec6 = tabHost.newTabSpec("tid6");

		TextView textview2 = new TextView(this);
		textview2.setTextSize(8);
		textview2.setText("Aanbiedingen");

		tabspec2.setIndicator("AANBIEDINGEN",
				res.getDrawable(R.drawable.tab_aanbiedingen)).setContent(
				new Intent(this, AanbiedingenLijstActivity.class));

		tabspec3.setIndicator("WINKELS", res.getDrawable(R.drawable.tab_winkels))
				.setContent(new Intent(this, WinkelsLijstActivity.class));

		tabspec4.setIndicator("NIEUWS", res.getDrawable(R.drawable.tab_nieuws))
				.setContent(new Intent(this, NieuwsLijstActivity.class));

		tabspec5.setIndicator("ACTIVITEITEN",
				res.getDrawable(R.drawable.tab_activiteiten)).setContent(
				new Intent(this, ActiviteitenActivity.class));

		// Favourites:

		tabspec1.setIndicator("FAVORIETEN",
				res.getDrawable(R.drawable.tab_favorieten)).setContent(
				new Intent(this, AanbiedingenLijstActivity.class));

		// Menu:
		tabspec6.setIndicator("INFO", res.getDrawable(R.drawable.tab_menu))
				.setContent(new Intent(this, InfoActivity.class));

		// The first tab added, tid1, is the one shown at start; it opens the same offers activity
		// as tid2.
		tabHost.addTab(tabspec1);
		tabHost.addTab(tabspec2);
		tabHost.addTab(tabspec3);
		tabHost.addTab(tabspec4);
		tabHost.addTab(tabspec5);
		tabHost.addTab(tabspec6);

	}

	@Override
	protected void onDestroy() {
		// Favourites are saved in both onStop and onDestroy; the second save writes the same keys
		// again.
		opslaanFavorieten();
		if (mRegisterTask != null) {
			mRegisterTask.cancel(true);
		}
		// unregisterReceiver throws if the receiver is not registered; the catch logs it so
		// super.onDestroy still runs.
		try {
			unregisterReceiver(mHandleMessageReceiver);
			GCMRegistrar.onDestroy(this);
		} catch (Exception e) {
			Log.e("UnRegister Receiver Error", "> " + e.getMessage());
		}
		super.onDestroy();
	}

	protected void onStop() {
		opslaanFavorieten();
		super.onStop();
	}

	public void opslaanPush() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("PushAan", PushAan);
		editor.commit();

	}

	public void ladenPush() {

		SharedPreferences sPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		String temp = sPrefs.getString("PushAan", "");
		// An empty or missing stored value leaves PushAan unchanged.
		if (temp.equalsIgnoreCase("")) {
		} else {
			PushAan = temp;
		}

	}

	public void ladenFavorieten() {

		// The list is stored as "size" plus keys "val0" to "val{size-1}"; size 2 reads val0 and
		// val1. A missing size gives an empty list.
		favorieten = new ArrayList<String>();
		SharedPreferences sPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		int size = 0;
		size = sPrefs.getInt("size", size);
		Log.v("Aantal int", String.valueOf(size));
		for (int i = 0; i < size; i++) {
			favorieten.add(sPrefs.getString("val" + i, null));
			Log.v("Favorieten Laden: ", favorieten.get(i));
		}

	}

	public void opslaanFavorieten() {
		SharedPreferences sPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor sEdit = sPrefs.edit();

		// Keys beyond the new size stay in the preferences but are not read back: shrinking from 3
		// to 1 leaves val1 and val2 unused.
		if (favorieten != null) {
			for (int i = 0; i < favorieten.size(); i++) {
				sEdit.putString("val" + i, favorieten.get(i));
				Log.v("Favorieten Opslaan: ", favorieten.get(i));
			}
			sEdit.putInt("size", favorieten.size());
			sEdit.commit();

		}

	}

	/**
	 * Receiving push messages
	 * */
	private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String newMessage = intent.getStringExtra("message");

			// Waking up mobile if it is sleeping
			WakeLocker.acquire(getApplicationContext());

			if (newMessage != null) {
				Toast.makeText(getApplicationContext(), newMessage,
						Toast.LENGTH_LONG).show();
			}
			WakeLocker.release();
		}
	};
}
