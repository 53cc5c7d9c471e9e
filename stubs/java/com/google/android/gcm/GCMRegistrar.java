/*
 * Stand-in for Google's GCM client library, which no registry here serves. It holds only the
 * members the app calls. register() makes an id, keeps it in the app's preferences and hands it
 * to <package>.GCMIntentService with a started intent, as the push service does.
 */
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public final class GCMRegistrar {

	static final String PREFS = "com.google.android.gcm";

	private GCMRegistrar() {
	}

	/** Every device may take push messages here. */
	public static void checkDevice(Context context) {
	}

	/** The manifest is read by the host that runs the app; nothing is checked here. */
	public static void checkManifest(Context context) {
	}

	public static String getRegistrationId(Context context) {
		return prefs(context).getString("regId", "");
	}

	public static void register(Context context, String... senderIds) {
		String regId = senderIds[0] + ":" + UUID.randomUUID();
		prefs(context).edit().putString("regId", regId).commit();
		Intent intent = new Intent(GCMBaseIntentService.REGISTRATION);
		intent.setClassName(context.getPackageName(), context.getPackageName()
				+ ".GCMIntentService");
		intent.putExtra("registration_id", regId);
		context.startService(intent);
	}

	public static boolean isRegisteredOnServer(Context context) {
		return prefs(context).getBoolean("onServer", false);
	}

	public static void setRegisteredOnServer(Context context, boolean flag) {
		prefs(context).edit().putBoolean("onServer", flag).commit();
	}

	public static void onDestroy(Context context) {
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
