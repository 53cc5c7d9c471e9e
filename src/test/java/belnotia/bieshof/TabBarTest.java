/*
 * Robolectric tests of the TabBar activity: its six tabs and the screens they open, push
 * registration with the local FeedServer, push messages shown as toasts, and keeping favourites
 * and the push setting across starts. A registration runs from the GCMRegistrar stub's started
 * service intent, through pushServiceBezorgt into GCMIntentService, and ends in
 * server.registraties, which the tests check. The tests share TabBar's static fields tabHost,
 * favorieten and PushAan, and the server and map inherited from ServerBasis, so a test that
 * changes them must put them back.
 */
package belnotia.bieshof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Window;

import com.google.android.gcm.GCMRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import server.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class TabBarTest extends ServerBasis {

	@Test
	public void startToontZesTabsInVolgorde() {
		TabBar bar = Robolectric.buildActivity(TabBar.class).setup().get();
		assertTrue(bar.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		String[] titels = { "FAVORIETEN", "AANBIEDINGEN", "WINKELS", "NIEUWS",
				"ACTIVITEITEN", "INFO" };
		Class<?>[] schermen = { AanbiedingenLijstActivity.class,
				AanbiedingenLijstActivity.class, WinkelsLijstActivity.class,
				NieuwsLijstActivity.class, ActiviteitenActivity.class, InfoActivity.class };
		// Index i picks the same entry from titels and schermen, so the two arrays also fix the
		// expected tab order.
		for (int i = 0; i < 6; i++) {
			TabBar.tabHost.setCurrentTab(i);
			ShadowTabHost.ShadowTabSpec tab = shadowOf(shadowOf(TabBar.tabHost)
					.getCurrentTabSpec());
			assertEquals(titels[i], tab.getIndicatorLabel());
			assertNotNull(tab.getIndicatorIcon());
			Intent scherm = tab.getContentAsIntent();
			assertEquals(schermen[i].getName(), scherm.getComponent().getClassName());
			// Each screen is built from the intent its tab gives it, which also checks that the
			// tab's extras are enough to start that screen.
			assertNotNull(Robolectric.buildActivity(schermen[i].asSubclass(Activity.class),
					scherm).setup().get().findViewById(android.R.id.content));
		}
	}

	/** Hands the push service's next started intent to the app's GCMIntentService. */
	static void pushServiceBezorgt(Intent intent) {
		// Only create() is run, and onHandleIntent is then called directly, so the intent is
		// handled at once on the test thread and its effects can be asserted on the next line.
		Robolectric.buildService(GCMIntentService.class, intent).create().get()
				.onHandleIntent(intent);
	}

	@Test
	public void eersteStartRegistreertBijServer() {
		Robolectric.buildActivity(TabBar.class).setup();
		// Robolectric records started services without running them, so the registration intent is
		// read here and delivered by hand further down.
		Intent registratie = shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedService();
		String regId = registratie.getStringExtra("registration_id");
		// The id in the intent and the stored id must agree, because the stub's register() writes
		// the same value to both.
		assertEquals(regId, GCMRegistrar.getRegistrationId(RuntimeEnvironment.getApplication()));
		pushServiceBezorgt(registratie);
		assertTrue(server.registraties.contains(regId));
		assertTrue(GCMRegistrar.isRegisteredOnServer(RuntimeEnvironment.getApplication()));
	}

	@Test
	public void latereStartRegistreertOpnieuwEnOverslaatAlsGeregistreerd() throws Exception {
		// Registering before the activity starts means an id is already stored, which makes
		// TabBar's create() start mRegisterTask instead of a new registration.
		GCMRegistrar.register(RuntimeEnvironment.getApplication(), "afzender");
		String regId = GCMRegistrar.getRegistrationId(RuntimeEnvironment.getApplication());

		TabBar bar = Robolectric.buildActivity(TabBar.class).create().get();
		// This waits on the task so the server's list is complete before it is checked.
		bar.mRegisterTask.get();
		wachten(() -> bar.mRegisterTask == null);
		assertTrue(server.registraties.contains(regId));
		assertTrue(GCMRegistrar.isRegisteredOnServer(RuntimeEnvironment.getApplication()));

		// With the server flag now set, a second start creates no register task.
		assertNull(Robolectric.buildActivity(TabBar.class).setup().get().mRegisterTask);
	}

	@Test
	public void serverOnbereikbaarLaatOngeregistreerd() throws Exception {
		GCMRegistrar.register(RuntimeEnvironment.getApplication(), "afzender");
		// With the server stopped the registration request fails, so the flag must stay false.
		server.stop();
		try {
			TabBar bar = Robolectric.buildActivity(TabBar.class).create().get();
			bar.mRegisterTask.get();
			assertFalse(GCMRegistrar.isRegisteredOnServer(RuntimeEnvironment.getApplication()));
		} finally {
			// The finally block puts a running server on the same port back into the shared field,
			// even when an assertion fails.
			server = new FeedServer(map, 18471);
		}
	}

	@Test
	public void pushberichtWordtToast() throws Exception {
		Robolectric.buildActivity(TabBar.class).setup();
		// A message without text shows nothing.
		RuntimeEnvironment.getApplication().sendBroadcast(
				new Intent("com.androidhive.pushnotifications.DISPLAY_MESSAGE"));
		// Idling the main looper lets the broadcast reach its receiver before the toast is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowToast.getTextOfLatestToast());
		// The RECEIVE action is sent to onMessage, and its message extra is the text that is
		// expected as the toast.
		Intent bericht = new Intent("com.google.android.c2dm.intent.RECEIVE");
		bericht.putExtra("message", "Koopavond tot 21.00 uur");
		pushServiceBezorgt(bericht);
		wachten(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Koopavond tot 21.00 uur", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void favorietenEnPushAanBlijvenBewaard() {
		ActivityController<TabBar> controller = Robolectric.buildActivity(TabBar.class).setup();
		TabBar.favorieten = new ArrayList<String>(Arrays.asList("w1", "w3"));
		TabBar.PushAan = "ja";
		controller.get().opslaanPush();
		// favorieten is never saved explicitly here, so its value must survive through the stop of
		// this activity and the setup of the next one.
		controller.stop();
		// Clearing both statics means any value seen after the restart can only come from storage.
		TabBar.favorieten = null;
		TabBar.PushAan = "nee";

		TabBar bar = Robolectric.buildActivity(TabBar.class).setup().get();
		assertEquals(Arrays.asList("w1", "w3"), TabBar.favorieten);
		bar.ladenPush();
		assertEquals("ja", TabBar.PushAan);

		// After saving an empty PushAan and setting it to "nee", loading leaves "nee", so an empty
		// saved value does not overwrite the field.
		TabBar.PushAan = "";
		bar.opslaanPush();
		TabBar.PushAan = "nee";
		bar.ladenPush();
		assertEquals("nee", TabBar.PushAan);
	}
}
