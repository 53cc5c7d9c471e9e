package belnotia.bieshof;

/**
 * One shop segment as parsed from a Segment element.
 */
public class Segment {

	public String Id;
	public String Guid;
	public String Code;
	public String Description;

}
