package belnotia.bieshof;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SegmentXMLHandler extends DefaultHandler{

	
	/**
	 * The list is static, so all handler instances and setSegment share it; a "Content" start tag
	 * replaces it with a new list instead of adding to it.
	 */
	public static ArrayList<Segment> segment = null;
	public Segment eenSegment ;
	
	//String waarden
	private StringBuffer buffer = new StringBuffer();
	
	//Loopt alle xml items af: bij de start van een Segment wordt een nieuwe instantie
	//aangemaakt, per tag wordt de bijbehorende waarde gevuld en bij het einde van een
	//Segment wordt deze toegevoegd aan de ArrayList
	
	public static void setSegment(ArrayList<Segment> segment) {
		SegmentXMLHandler.segment = segment;
	}
	public void startElement(String namespaceURI,String localName,
			String qName,
			Attributes atts )
			throws SAXException {
		// Clearing at every start tag means endElement reads only the text since the last opening
		// tag.
		buffer.setLength(0);
		if (localName.equals("Content")) {
			// Entry 0 of every parsed list is an "Alles" segment with only Description set, so
			// real segments start at index 1.
			segment = new ArrayList<Segment>();
			eenSegment = new Segment();
			
			//Eerste item "Alles" toont alle segmenten
			eenSegment.Description = "Alles";
		    segment.add(eenSegment);
			}
		if (localName.equals("Segment")) {
	        eenSegment = new Segment();
			
			}
		
		
	}
	
	public void endElement(String uri,String localName,String qName
			)
			throws SAXException {
		
		// Field tags write into the last Segment created, so one outside a Segment element changes
		// the previous segment or the "Alles" entry.
		if (localName.equals("Segment")) {
	        segment.add(eenSegment);
		}
	    else if (localName.equals("Id")){eenSegment.Id = buffer.toString();}
	    else if (localName.equals("Guid")){eenSegment.Guid = buffer.toString();}
	    else if (localName.equals("Code")){eenSegment.Code = buffer.toString();}
	    else if (localName.equals("Description")){eenSegment.Description = buffer.toString();}
	   
	   }
		
	public void characters(char ch[], int start,
			int length)
	
	{
		// Text can arrive in several chunks for one element, so it is appended.
		buffer.append(ch,start,length);
		
	}
	
	//Geeft de gevonden segmenten terug in de vorm van een ArrayList
	
	public ArrayList<Segment> getSegment() {
		
		return segment;
		}
	
}
