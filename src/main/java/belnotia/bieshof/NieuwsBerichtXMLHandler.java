/*
 * Parses a news XML feed with SAX into NieuwsBericht objects, in the same way as LijstXMLHandler.
 * Content opens a new static list, and NewsItem opens an item that is added when it closes. Each
 * field tag's collected text is copied into the matching field.
 */
package belnotia.bieshof;

import android.util.Log;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class NieuwsBerichtXMLHandler extends DefaultHandler {

	public NieuwsBericht eenNieuwsBericht;
	public static ArrayList<NieuwsBericht> nieuwsBericht = null;

	private StringBuffer buffer = new StringBuffer();

	// Getter & Setter for nieuwsbericht
	public ArrayList<NieuwsBericht> getNieuwsBericht() {
		return nieuwsBericht;
	}

	public static void setNieuwsBericht(ArrayList<NieuwsBericht> nieuwsBericht) {
		NieuwsBerichtXMLHandler.nieuwsBericht = nieuwsBericht;
	}

	// Called when tag starts ( ex:- <KiesSporten>Bowling<KiesSporten> -->
	// <KiesSporten> )
	@Override
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		// Logs each opening tag, with its local name as the log tag.
		Log.v(localName, qName);
		buffer.setLength(0);
		if (localName.equals("Content")) {
			nieuwsBericht = new ArrayList<NieuwsBericht>();
		} else if (localName.equals("NewsItem")) {
			eenNieuwsBericht = new NieuwsBericht();
		}
	}

	// Called when tag closing ( ex:- <KiesSporten>Bowling</KiesSporten> -->
	// </KiesSporten> )
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// Content must come before the first NewsItem, and field tags must sit inside a NewsItem,
		// or these lines hit a null list or item.
		if (localName.equals("NewsItem")) {
			nieuwsBericht.add(eenNieuwsBericht);
		} else if (localName.equals("Id")) {
			eenNieuwsBericht.Id = buffer.toString();
		} else if (localName.equals("Guid")) {
			eenNieuwsBericht.Guid = buffer.toString();
		} else if (localName.equals("Author")) {
			eenNieuwsBericht.Author = buffer.toString();
		} else if (localName.equals("Title")) {
			eenNieuwsBericht.Title = buffer.toString();
		} else if (localName.equals("Publishdate")) {
			// Filled from the tag Publishdate, with a lowercase d, so a tag spelled PublishDate
			// would be ignored.
			eenNieuwsBericht.PublishDate = buffer.toString();
		} else if (localName.equals("Description")) {
			eenNieuwsBericht.Description = buffer.toString();
		} else if (localName.equals("MediaUrl")) {
			// An empty MediaUrl or ImageUrl element yields "" rather than null, so
			// NieuwsArrayAdapter hides its view only when the tag is absent.
			eenNieuwsBericht.MediaUrl = buffer.toString();
		} else if (localName.equals("ImageUrl")) {
			eenNieuwsBericht.ImageUrl = buffer.toString();
		} else if (localName.equals("EntityLogo")) {
			eenNieuwsBericht.EntityLogo = buffer.toString();
		}
	}

	// Called to get tag characters ( ex:- <KiesSporten>Bowling< -->
	// to get Bowling character )
	@Override
	public void characters(char ch[], int start, int length) {
		this.buffer.append(ch, start, length);

	}
}
