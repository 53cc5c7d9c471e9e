package belnotia.bieshof;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class WinkelAanbiedingenXMLHandler extends DefaultHandler{

	
	/**
	 * Static and shared by all handler instances; a "Content" start tag replaces it with a new
	 * empty list, so parsing a second document drops the first result.
	 */
	public static ArrayList<WinkelAanbieding> winkelAanbieding = null;
	public WinkelAanbieding eenWinkelAanbieding ;
	
	//String waarden
	private StringBuffer buffer = new StringBuffer();
	
	//Loopt alle xml items af: bij de start van een Product wordt een nieuwe instantie
	//aangemaakt, per tag wordt de bijbehorende waarde gevuld en bij het einde van een
	//Product wordt deze toegevoegd aan de ArrayList
	
	public static void setWinkelAanbieding(ArrayList<WinkelAanbieding> winkelAanbieding) {
		WinkelAanbiedingenXMLHandler.winkelAanbieding = winkelAanbieding;
	}
	public void startElement(String namespaceURI,String localName,
			String qName,
			Attributes atts )
			throws SAXException {
		// The buffer is reset at every start tag, so endElement sees only the text after the last
		// opening tag.
		buffer.setLength(0);
		
		 // Unlike the segment handler, no leading placeholder entry is added.
		 if (localName.equals("Content")) {
			winkelAanbieding = new ArrayList<WinkelAanbieding>();
		} 
		else if (localName.equals("Product")) {
	        eenWinkelAanbieding = new WinkelAanbieding();		
		}
		
		
	}
	
	public void endElement(String uri,String localName,String qName
			)
			throws SAXException {
		
		// A Product is added at its end tag. Field tags write into the last Product created, so a
		// Product start tag must come before any field tag.
		if (localName.equals("Product")) {
	        winkelAanbieding.add(eenWinkelAanbieding);
		}
	    else if (localName.equals("Id")){eenWinkelAanbieding.Id = buffer.toString();}
	    else if (localName.equals("Guid")){eenWinkelAanbieding.Guid = buffer.toString();}
	    else if (localName.equals("Title")){eenWinkelAanbieding.Title = buffer.toString();}
	    else if (localName.equals("Price")){eenWinkelAanbieding.Price = buffer.toString();}
	    else if (localName.equals("PriceDeal")){eenWinkelAanbieding.PriceDeal = buffer.toString();}
	    else if (localName.equals("ValidFrom")){eenWinkelAanbieding.ValidFrom = buffer.toString();}
	    else if (localName.equals("ValidUntil")){eenWinkelAanbieding.ValidUntil = buffer.toString();}
	    else if (localName.equals("Tags")){eenWinkelAanbieding.Tags = buffer.toString();}
	    else if (localName.equals("Description")){eenWinkelAanbieding.Description = buffer.toString();}
	    else if (localName.equals("Category")){eenWinkelAanbieding.Category = buffer.toString();}
	    else if (localName.equals("ProductType")){eenWinkelAanbieding.ProductType = buffer.toString();}
	    else if (localName.equals("ImageUrl")){eenWinkelAanbieding.ImageUrl = buffer.toString();}
	    else if (localName.equals("DetailUrl")){eenWinkelAanbieding.DetailUrl = buffer.toString();}
	    else if (localName.equals("EntityGuid")){eenWinkelAanbieding.EntityGuid = buffer.toString();}
	    else if (localName.equals("EntityName")){eenWinkelAanbieding.EntityName = buffer.toString();}
	    else if (localName.equals("FolderUrlMobile")){eenWinkelAanbieding.FolderUrlMobile = buffer.toString();}
	   }
		
	public void characters(char ch[], int start,
			int length)
	
	{
		// Text can arrive in several chunks, so it is appended.
		buffer.append(ch,start,length);
		
	}
	
	//Geeft de gevonden aanbiedingen terug in de vorm van een ArrayList
	
	public ArrayList<WinkelAanbieding> getWinkelAanbieding() {
		
		return winkelAanbieding;
		}
	
}
