/*
 * Holds one news item as public strings, filled by NieuwsBerichtXMLHandler.
 */
package belnotia.bieshof;

public class NieuwsBericht {
	public String Id, Guid, ImageUrl, EntityLogo, MediaUrl, Title, Description,
			Author, PublishDate;

}
