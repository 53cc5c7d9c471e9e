/*
 * Public-field record of one offer, filled by WinkelAanbiedingenXMLHandler from the XML element of
 * the same name.
 */
package belnotia.bieshof;

public class WinkelAanbieding {

	public String Id;
	public String Guid;
	public String Title;
	public String Price;
	public String PriceDeal;
	public String ValidFrom;
	public String ValidUntil;
	public String Tags;
	public String Description;
	public String Category;
	public String ProductType;
	public String ImageUrl;
	public String DetailUrl;
	public String EntityGuid;
	public String EntityName;
	public String FolderUrlMobile;
	
}
