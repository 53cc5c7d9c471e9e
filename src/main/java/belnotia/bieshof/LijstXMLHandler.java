/*
 * Parses an XML feed of shopping-list offers with SAX into LijstAanbieding objects. startElement
 * clears the text buffer, and opens a new list at Content or a new item at BoodschappenLijst.
 * characters collects the text. endElement copies that text into the field named by the closing
 * tag, and adds the finished item at its closing BoodschappenLijst. The result sits in a static
 * list that every handler instance shares and that the next parse replaces.
 */
package belnotia.bieshof;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class LijstXMLHandler extends DefaultHandler {

	public LijstAanbieding eenLijstAanbieding;
	/**
	 * Static, so getLijstAanbieding returns whatever the most recent parse or setLijstAanbieding
	 * left, for all instances.
	 */
	public static ArrayList<LijstAanbieding> lijstAanbieding = null;

	private StringBuffer buffer = new StringBuffer();

	// Getter & Setter for LijstAanbieding
	public ArrayList<LijstAanbieding> getLijstAanbieding() {
		return lijstAanbieding;
	}

	public static void setLijstAanbieding(
			ArrayList<LijstAanbieding> lijstAanbieding) {
		LijstXMLHandler.lijstAanbieding = lijstAanbieding;
	}

	// Called when tag starts ( ex:- <KiesSporten>Bowling<KiesSporten> -->
	// <KiesSporten> )
	@Override
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		// Clearing at every opening tag means that at a closing tag the buffer holds only the text
		// since the last opening tag, which for a leaf element is its own value.
		buffer.setLength(0);
		// Matching uses localName, which SAX fills only when the parser is namespace-aware, and
		// the names are case-sensitive.
		if (localName.equals("Content")) {
			lijstAanbieding = new ArrayList<LijstAanbieding>();
		} else if (localName.equals("BoodschappenLijst")) {
			eenLijstAanbieding = new LijstAanbieding();

		}
	}

	// Called when tag closing ( ex:- <KiesSporten>Bowling</KiesSporten> -->
	// </KiesSporten> )
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		// Content must open before the first BoodschappenLijst, and each field tag must sit inside
		// a BoodschappenLijst. Otherwise these lines dereference a null list or item.
		if (localName.equals("BoodschappenLijst")) {
			lijstAanbieding.add(eenLijstAanbieding);
		} else if (localName.equals("Id")) {
			eenLijstAanbieding.Id = buffer.toString();
		} else if (localName.equals("APPHR_deal_full")) {
			eenLijstAanbieding.APPHR_deal_full = buffer.toString();
		} else if (localName.equals("APPHR_deal_thumb")) {
			eenLijstAanbieding.APPHR_deal_thumb = buffer.toString();
		} else if (localName.equals("AanbiedingPrijs")) {
			eenLijstAanbieding.AanbiedingPrijs = buffer.toString();
		} else if (localName.equals("AanbiedingWebsiteUrl")) {
			eenLijstAanbieding.AanbiedingWebsiteUrl = buffer.toString();
		} else if (localName.equals("Besparing")) {
			eenLijstAanbieding.Besparing = buffer.toString();
		} else if (localName.equals("CategorieId")) {
			eenLijstAanbieding.CategorieId = buffer.toString();
		} else if (localName.equals("GeldigTot")) {
			eenLijstAanbieding.GeldigTot = buffer.toString();
		} else if (localName.equals("GeldigVanaf")) {
			eenLijstAanbieding.GeldigVanaf = buffer.toString();
		} else if (localName.equals("IsUitverkocht")) {
			eenLijstAanbieding.IsUitverkocht = buffer.toString();
		} else if (localName.equals("Omschrijving")) {
			eenLijstAanbieding.Omschrijving = buffer.toString();
		} else if (localName.equals("Prijs")) {
			eenLijstAanbieding.Prijs = buffer.toString();
		} else if (localName.equals("Samenvatting")) {
			eenLijstAanbieding.Samenvatting = buffer.toString();
		} else if (localName.equals("Tags")) {
			eenLijstAanbieding.Tags = buffer.toString();
		} else if (localName.equals("Titel")) {
			eenLijstAanbieding.Titel = buffer.toString();
		} else if (localName.equals("WinkelId")) {
			eenLijstAanbieding.WinkelId = buffer.toString();
		} else if (localName.equals("WinkelNaam")) {
			eenLijstAanbieding.WinkelNaam = buffer.toString();
		} else if (localName.equals("WinkelgebiedId")) {
			eenLijstAanbieding.WinkelgebiedId = buffer.toString();
		} else if (localName.equals("WinkelgebiedNaam")) {
			// Any other tag name is ignored, and fields whose tag never appears stay null.
			eenLijstAanbieding.WinkelgebiedNaam = buffer.toString();
		}

	}

	// Called to get tag characters ( ex:- <KiesSporten>Bowling< -->
	// to get Bowling character )
	@Override
	public void characters(char ch[], int start, int length) {
		// SAX may deliver one element's text in several chunks, so the chunks are appended rather
		// than assigned.
		this.buffer.append(ch, start, length);
	}

}
