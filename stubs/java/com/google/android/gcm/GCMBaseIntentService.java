/*
 * Stand-in for Google's GCM client library: the service that takes the push service's intents.
 * A registration intent goes to onRegistered, a message intent to onMessage.
 */
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {

	public static final String REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
	public static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

	protected GCMBaseIntentService(String... senderIds) {
		super("GCMIntentService");
	}

	@Override
	public void onHandleIntent(Intent intent) {
		if (REGISTRATION.equals(intent.getAction())) {
			onRegistered(getApplicationContext(),
					intent.getStringExtra("registration_id"));
		} else if (RECEIVE.equals(intent.getAction())) {
			onMessage(getApplicationContext(), intent);
		}
	}

	protected abstract void onRegistered(Context context, String registrationId);

	protected abstract void onMessage(Context context, Intent intent);
}
