/*
 * Robolectric tests for the offers list, the offer detail, the shopping list, the info tab and
 * ImageLoader, run against the feed server that ServerBasis starts on port 18471. The screens load
 * their feeds in AsyncTasks, so geladenLijst and wachten run the main looper until the adapter is
 * set or the work is seen. The shopping-list tests go through the static lists
 * WinkelAanbiedingenXMLHandler.winkelAanbieding and LijstActivity.lijstAanbiedingen, which the
 * detail screen searches. For that reason an offers list screen is loaded first, to fill the
 * former.
 */
package belnotia.bieshof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AanbiedingenTest extends ServerBasis {

	/**
	 * Returns once onPostExecute has set an adapter, or after about five seconds, and callers then
	 * read the rows.
	 */
	static ListView geladenLijst(android.app.Activity scherm) throws InterruptedException {
		ListView lview = (ListView) scherm.findViewById(R.id.listView1);
		wachten(() -> lview.getAdapter() != null);
		return lview;
	}

	static String tekst(View rij, int id) {
		return ((TextView) rij.findViewById(id)).getText().toString();
	}

	@Test
	public void aanbiedingenlijstToontFeedEnOpentDetail() throws Exception {
		AanbiedingenLijstActivity scherm = Robolectric
				.buildActivity(AanbiedingenLijstActivity.class).setup().get();
		ListView lview = geladenLijst(scherm);
		assertEquals(3, lview.getAdapter().getCount());

		View rij = lview.getAdapter().getView(0, null, lview);
		assertEquals("Koffiebonen 1 kg", tekst(rij, R.id.txtTitelAanbiedingenLijst));
		assertEquals("De Koffiehoek", tekst(rij, R.id.txtWinkelNaamAanbiedingenLijst));
		assertEquals("€ 12,95", tekst(rij, R.id.txtPrijsAanbiedingenLijst));
		// The regular price is struck through, as on the detail screen, and the coupon label is
		// hidden on a row that has prices.
		assertTrue((((TextView) rij.findViewById(R.id.txtPrijsAanbiedingenLijst))
				.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		assertEquals("€ 9,95", tekst(rij, R.id.txtAanbiedingPrijsAanbiedingenLijst));
		assertEquals("tm 15/01/2027", tekst(rij, R.id.txtCatAanbiedingenLijst));
		assertEquals(View.INVISIBLE, rij.findViewById(R.id.txtCoupon).getVisibility());

		// The coupon has no prices: both fields stay empty and the label shows.
		View coupon = lview.getAdapter().getView(1, null, lview);
		assertEquals("", tekst(coupon, R.id.txtPrijsAanbiedingenLijst));
		assertEquals("", tekst(coupon, R.id.txtAanbiedingPrijsAanbiedingenLijst));
		assertEquals(View.VISIBLE, coupon.findViewById(R.id.txtCoupon).getVisibility());

		// The screen's listener ignores the row view that is passed. Only position 2 counts, and
		// it gives offer a3 of shop w3.
		lview.performItemClick(rij, 2, 0);
		Intent detail = shadowOf(scherm).getNextStartedActivity();
		assertEquals(AanbiedingenDetailActivity.class.getName(),
				detail.getComponent().getClassName());
		assertEquals("a3", detail.getStringExtra("aanbiedingid"));
		assertEquals("w3", detail.getStringExtra("WinkelId"));
	}

	@Test
	public void onbereikbareFeedGeeftLegeLijst() throws Exception {
		// With the server stopped, ServerUtilities.lees fails, yet the screen still gets an
		// adapter, holding zero rows.
		server.stop();
		try {
			ListView lview = geladenLijst(Robolectric
					.buildActivity(AanbiedingenLijstActivity.class).setup().get());
			assertEquals(0, lview.getAdapter().getCount());
		} finally {
			// Restarted on the same folder and port so that the remaining tests and serverStoppen
			// still find a server.
			server = new server.FeedServer(map, 18471);
		}
	}

	static AanbiedingenDetailActivity detail(String guid) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(),
				AanbiedingenDetailActivity.class);
		intent.putExtra("aanbiedingid", guid);
		return Robolectric.buildActivity(AanbiedingenDetailActivity.class, intent)
				.setup().get();
	}

	@Test
	public void detailZetAanbiedingOpBoodschappenlijst() throws Exception {
		// Loading the offers list first is what lets detail find a1 among the loaded offers.
		geladenLijst(Robolectric.buildActivity(AanbiedingenLijstActivity.class).setup().get());
		AanbiedingenDetailActivity scherm = detail("a1");
		assertEquals("Koffiebonen 1 kg", tekst(scherm.getWindow().getDecorView(),
				R.id.txtTitelDetail));
		assertEquals("Versgebrande bonen van de huisbranderij.", tekst(scherm
				.getWindow().getDecorView(), R.id.txtOmschrijvingDetail));
		assertEquals("tm 15/01/2027", tekst(scherm.getWindow().getDecorView(),
				R.id.txtGeldigDetail));

		scherm.findViewById(R.id.knopToevoegen).performClick();
		assertEquals("Koffiebonen 1 kg is toegevoegd aan uw boodschappenlijst",
				ShadowToast.getTextOfLatestToast());

		// Clearing the static list makes LijstActivity build it again, so a single row shows that
		// the add was stored.
		LijstActivity.lijstAanbiedingen = null;
		LijstActivity lijst = Robolectric.buildActivity(LijstActivity.class).setup().get();
		ListView lview = (ListView) lijst.findViewById(R.id.listView1);
		assertEquals(1, lview.getAdapter().getCount());
		assertEquals("De Koffiehoek", LijstActivity.lijstAanbiedingen.get(0).EntityName);
		assertEquals("a1", LijstActivity.lijstAanbiedingen.get(0).Guid);

		// Not among the loaded offers, the offer is found in the shopping list.
		WinkelAanbiedingenXMLHandler.winkelAanbieding = new ArrayList<WinkelAanbieding>();
		// assertSame shows that the detail holds the very object from the shopping list, found by
		// the second zoek.
		assertSame(LijstActivity.lijstAanbiedingen.get(0), detail("a1").aanbieding);
	}

	@Test
	public void boodschappenlijstVerwijdertBewaartEnOpentDetail() throws Exception {
		geladenLijst(Robolectric.buildActivity(AanbiedingenLijstActivity.class).setup().get());
		// Two detail screens each add one offer, a1 and then a3, so the list holds them in that
		// order.
		detail("a1").findViewById(R.id.knopToevoegen).performClick();
		detail("a3").findViewById(R.id.knopToevoegen).performClick();

		ActivityController<LijstActivity> controller = Robolectric
				.buildActivity(LijstActivity.class).setup();
		ListView lview = (ListView) controller.get().findViewById(R.id.listView1);
		assertEquals(2, lview.getAdapter().getCount());

		lview.performItemClick(lview.getAdapter().getView(1, null, lview), 1, 0);
		// The detail start is awaited, because the list screen may start it only after main-looper
		// work.
		wachten(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
		Intent detail = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals("a3", detail.getStringExtra("aanbiedingid"));
		assertEquals("w3", detail.getStringExtra("WinkelId"));

		lview.getAdapter().getView(0, null, lview).findViewById(R.id.knopLijstVerwijder)
				.performClick();
		assertEquals("Koffiebonen 1 kg is verwijderd van uw boodschappenlijst",
				ShadowToast.getTextOfLatestToast());
		// After a pause and a resume the list screen shows one row, the a3 that is left after
		// removing row 0.
		controller.pause().resume();
		lview = (ListView) controller.get().findViewById(R.id.listView1);
		assertEquals(1, lview.getAdapter().getCount());
		assertEquals("a3", LijstActivity.lijstAanbiedingen.get(0).Guid);

		lview.getAdapter().getView(0, null, lview).findViewById(R.id.knopLijstVerwijder)
				.performClick();
		controller.pause().resume();
		// Removing the last entry leaves an empty list, and the screen still has an adapter with
		// zero rows.
		assertEquals(0, ((ListView) controller.get().findViewById(R.id.listView1))
				.getAdapter().getCount());
	}

	@Test
	public void onleesbareOfOntbrekendeDatumToontGeenDatum() {
		// The info screen serves only as a Context for the three adapters.
		InfoActivity scherm = Robolectric.buildActivity(InfoActivity.class).setup().get();
		WinkelAanbieding aanbieding = new WinkelAanbieding();
		// Empty prices and an empty product type keep this row to the date case that is under
		// test.
		aanbieding.Price = aanbieding.PriceDeal = aanbieding.ProductType = "";
		aanbieding.ValidUntil = "eind januari";
		ArrayList<WinkelAanbieding> lijst = new ArrayList<WinkelAanbieding>();
		lijst.add(aanbieding);
		// An unparsable ValidUntil leaves just the tm prefix.
		assertEquals("tm ", tekst(new LijstArrayAdapter(scherm, lijst).getView(0, null, null),
				R.id.txtGeldigLijst));
		aanbieding.ValidUntil = null;
		assertEquals("tm ", tekst(new WinkelAanbiedingenArrayAdapter(scherm, lijst)
				.getView(0, null, null), R.id.txtCatAanbiedingenLijst));

		NieuwsBericht bericht = new NieuwsBericht();
		bericht.Author = "Redactie";
		ArrayList<NieuwsBericht> berichten = new ArrayList<NieuwsBericht>();
		berichten.add(bericht);
		// A news item with only an author shows empty brackets where the date goes.
		assertEquals("Door: Redactie ()", tekst(new NieuwsArrayAdapter(scherm, berichten)
				.getView(0, null, null), R.id.txtDoor));
	}

	@Test
	public void infoOpentBoodschappenlijst() {
		InfoActivity scherm = Robolectric.buildActivity(InfoActivity.class).setup().get();
		scherm.findViewById(R.id.knopLijst).performClick();
		assertEquals(LijstActivity.class.getName(), shadowOf(scherm)
				.getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Gives the bitmap an ImageView shows, or null when the view has no drawable yet.
	 */
	static Bitmap bitmap(ImageView beeld) {
		return beeld.getDrawable() == null ? null
				: ((BitmapDrawable) beeld.getDrawable()).getBitmap();
	}

	@Test
	public void imageLoaderLaadtAfbeeldingEnLaatMislukteLeeg() throws Exception {
		ImageLoader loader = new ImageLoader(RuntimeEnvironment.getApplication());
		ImageView beeld = new ImageView(RuntimeEnvironment.getApplication());
		loader.DisplayImage("http://localhost:18471/aanbieding.png", beeld);
		wachten(() -> bitmap(beeld) != null);
		assertEquals(16, bitmap(beeld).getWidth());

		// A loaded image is kept and shown at once.
		ImageView tweede = new ImageView(RuntimeEnvironment.getApplication());
		loader.DisplayImage("http://localhost:18471/aanbieding.png", tweede);
		// There is no wait here, because the second view gets the cached bitmap straight from
		// DisplayImage.
		assertSame(bitmap(beeld), bitmap(tweede));

		ImageView mislukt = new ImageView(RuntimeEnvironment.getApplication());
		loader.DisplayImage("http://localhost:18471/bestaat-niet.png", mislukt);
		// The condition is always false, so the looper runs the full five seconds and the failed
		// load has time to finish before null is checked.
		wachten(() -> false);
		assertNull(bitmap(mislukt));
	}
}
