package belnotia.bieshof;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

/**
 * Takes the push service's intents: a new registration id goes to the app's server, a message is
 * handed to TabBar's receiver.
 */
public class GCMIntentService extends GCMBaseIntentService {

	public GCMIntentService() {
		super("YOUR_GCM_SENDER_ID");
	}

	@Override
	protected void onRegistered(Context context, String registrationId) {
		Log.v("Geregistreerd bij GCM", registrationId);
		ServerUtilities.register(context, registrationId);
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		Intent bericht = new Intent(
				"com.androidhive.pushnotifications.DISPLAY_MESSAGE");
		bericht.putExtra("message", intent.getStringExtra("message"));
		context.sendBroadcast(bericht);
	}
}
