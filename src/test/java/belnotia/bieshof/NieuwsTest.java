/*
 * Robolectric tests of the news, activities and segments screens against the ServerBasis feed
 * server, plus a direct parse of a BoodschappenLijst document with LijstXMLHandler. The screen
 * tests reuse AanbiedingenTest.geladenLijst to wait for the background load before they read rows.
 */
package belnotia.bieshof;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NieuwsTest extends ServerBasis {

	@Test
	public void nieuwsToontBerichtenMetAuteurEnAlleenAanwezigeMedia() throws Exception {
		ListView lview = AanbiedingenTest.geladenLijst(Robolectric
				.buildActivity(NieuwsLijstActivity.class).setup().get());
		assertEquals(2, lview.getAdapter().getCount());

		View eerste = lview.getAdapter().getView(0, null, lview);
		assertEquals("Koopavond met kerst", AanbiedingenTest.tekst(eerste, R.id.txtnieuwsbericht));
		// The author is followed by the item's date, as dd/MM/yyyy, in brackets.
		assertEquals("Door: Winkeliersvereniging (20/12/2026)",
				AanbiedingenTest.tekst(eerste, R.id.txtDoor));
		assertEquals(View.VISIBLE, eerste.findViewById(R.id.youTubeView).getVisibility());
		assertEquals(View.VISIBLE, eerste.findViewById(R.id.imgNieuws).getVisibility());

		View tweede = lview.getAdapter().getView(1, null, lview);
		// The second sample item has neither a video nor an image, so both views are GONE rather
		// than left empty.
		assertEquals(View.GONE, tweede.findViewById(R.id.youTubeView).getVisibility());
		assertEquals(View.GONE, tweede.findViewById(R.id.imgNieuws).getVisibility());
	}

	@Test
	public void activiteitenToontActiviteitenfeed() throws Exception {
		ListView lview = AanbiedingenTest.geladenLijst(Robolectric
				.buildActivity(ActiviteitenActivity.class).setup().get());
		// ActiviteitenActivity only swaps the feed name to activiteiten.xml, so the same adapter
		// shows its one item.
		assertEquals(1, lview.getAdapter().getCount());
		assertEquals("Kinderkerstmarkt", AanbiedingenTest.tekst(
				lview.getAdapter().getView(0, null, lview), R.id.txtnieuwsbericht));
	}

	@Test
	public void ontbrekendeFeedGeeftLegeLijst() throws Exception {
		byte[] feed = Files.readAllBytes(map.resolve("nieuws.xml"));
		// Deleting the copy in the temp folder leaves the server unable to serve the feed, so lees
		// fails. The finally block writes the file back for the other tests.
		Files.delete(map.resolve("nieuws.xml"));
		try {
			ListView lview = AanbiedingenTest.geladenLijst(Robolectric
					.buildActivity(NieuwsLijstActivity.class).setup().get());
			assertEquals(0, lview.getAdapter().getCount());
		} finally {
			Files.write(map.resolve("nieuws.xml"), feed);
		}
	}

	@Test
	public void winkelsToontAllesEnSegmenten() throws Exception {
		ListView lview = AanbiedingenTest.geladenLijst(Robolectric
				.buildActivity(WinkelsLijstActivity.class).setup().get());
		assertEquals(4, lview.getAdapter().getCount());
		// The four descriptions in the order the screen lists them, with Alles first.
		String[] namen = { "Alles", "Mode", "Eten en drinken", "Wonen" };
		for (int i = 0; i < 4; i++) {
			assertEquals(namen[i], lview.getAdapter().getItem(i));
		}
	}

	@Test
	public void lijstXMLHandlerLeestBoodschappenLijst() throws Exception {
		String xml = "<Content>"
				+ "<BoodschappenLijst><Id>1</Id><Titel>Kerststol</Titel><Prijs>6,50</Prijs>"
				+ "<AanbiedingPrijs>4,99</AanbiedingPrijs><WinkelNaam>Bakkerij</WinkelNaam>"
				+ "<GeldigTot>2026-12-27T12:00</GeldigTot></BoodschappenLijst>"
				+ "<BoodschappenLijst><Id>2</Id><Titel>Koffie</Titel></BoodschappenLijst>"
				+ "</Content>";
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Set up the same way as ServerUtilities.lees, so the handler sees the same element names.
		factory.setNamespaceAware(true);
		LijstXMLHandler handler = new LijstXMLHandler();
		factory.newSAXParser().parse(new ByteArrayInputStream(
				xml.getBytes(StandardCharsets.UTF_8)), handler);

		ArrayList<LijstAanbieding> lijst = handler.getLijstAanbieding();
		// Each BoodschappenLijst element becomes one item, and the second, with only Id and Titel,
		// still counts.
		assertEquals(2, lijst.size());
		assertEquals("1", lijst.get(0).Id);
		assertEquals("Kerststol", lijst.get(0).Titel);
		assertEquals("6,50", lijst.get(0).Prijs);
		assertEquals("4,99", lijst.get(0).AanbiedingPrijs);
		assertEquals("Bakkerij", lijst.get(0).WinkelNaam);
		// Values stay strings as written, including the comma prices and the unconverted date.
		assertEquals("2026-12-27T12:00", lijst.get(0).GeldigTot);
		assertEquals("Koffie", lijst.get(1).Titel);
	}
}
