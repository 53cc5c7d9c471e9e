/*
 * Runs the app as a user would under Robolectric and prints what each screen shows instead of
 * asserting. It registers with the push service, walks the six tabs, opens the first offer's
 * detail and adds that offer to the shopping list, and opens the list from the info tab. It ends
 * with one push message shown as a toast.
 */
package belnotia.bieshof;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start, not part of the test run: opens TabBar as a user does, with the server
 * replacement on the sample feeds, and prints each tab with what its screen shows.
 * mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends ServerBasis {

	/**
	 * Hidden views give nothing. Each visible TextView, buttons included, adds " | " and its text,
	 * and groups add their children depth first.
	 */
	static String teksten(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (view instanceof TextView) {
			return " | " + ((TextView) view).getText();
		}
		String tekst = "";
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				tekst += teksten(((ViewGroup) view).getChildAt(i));
			}
		}
		return tekst;
	}

	static void toon(Activity scherm) throws InterruptedException {
		ListView lview = (ListView) scherm.findViewById(R.id.listView1);
		// Screens without listView1, such as the detail and info screens, print their whole window
		// instead.
		if (lview == null) {
			System.out.println("   " + teksten(scherm.getWindow().getDecorView()));
			return;
		}
		wachten(() -> lview.getAdapter() != null);
		for (int i = 0; i < lview.getAdapter().getCount(); i++) {
			System.out.println("   " + teksten(lview.getAdapter().getView(i, null, lview)));
		}
	}

	@Test
	public void start() throws Exception {
		TabBar bar = Robolectric.buildActivity(TabBar.class).setup().get();
		// The service intent that TabBar started is handed to TabBarTest.pushServiceBezorgt, and
		// the printed registraties show what reached the server.
		Intent registratie = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		TabBarTest.pushServiceBezorgt(registratie);
		System.out.println("Push: geregistreerd bij de server: " + server.registraties);

		for (int i = 0; i < 6; i++) {
			TabBar.tabHost.setCurrentTab(i);
			ShadowTabHost.ShadowTabSpec tab = shadowOf(shadowOf(TabBar.tabHost)
					.getCurrentTabSpec());
			System.out.println("Tab " + tab.getIndicatorLabel());
			Intent intent = tab.getContentAsIntent();
			Activity scherm = Robolectric.buildActivity(Class.forName(intent.getComponent()
					.getClassName()).asSubclass(Activity.class), intent).setup().get();
			toon(scherm);
			// Only the offers screen on tab 1 gets the detail walk. The null row view works
			// because that screen's listener uses only the position.
			if (scherm instanceof AanbiedingenLijstActivity && i == 1) {
				((ListView) scherm.findViewById(R.id.listView1)).performItemClick(null, 0, 0);
				Intent detailIntent = shadowOf(scherm).getNextStartedActivity();
				System.out.println(" Detail (tik op de eerste rij):");
				Activity detail = Robolectric.buildActivity(AanbiedingenDetailActivity.class,
						detailIntent).setup().get();
				toon(detail);
				// Adding the offer here lets the shopping list printed from the info tab hold it.
				detail.findViewById(R.id.knopToevoegen).performClick();
			}
			if (scherm instanceof InfoActivity) {
				scherm.findViewById(R.id.knopLijst).performClick();
				System.out.println(" Boodschappenlijst:");
				toon(Robolectric.buildActivity(LijstActivity.class,
						shadowOf(scherm).getNextStartedActivity()).setup().get());
			}
		}

		// A message intent with the push service's receive action, delivered like the
		// registration. The toast wait shows that it reached TabBar's receiver.
		Intent bericht = new Intent("com.google.android.c2dm.intent.RECEIVE");
		bericht.putExtra("message", "Koopavond tot 21.00 uur");
		TabBarTest.pushServiceBezorgt(bericht);
		wachten(() -> ShadowToast.getTextOfLatestToast() != null);
		System.out.println("Pushbericht als Toast: "
				+ ShadowToast.getTextOfLatestToast());
		bar.finish();
	}
}
