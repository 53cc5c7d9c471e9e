/*
 * LijstXMLHandler fills one of these for each BoodschappenLijst element, as NieuwsTest shows.
 */
package belnotia.bieshof;

/**
 * One item of a BoodschappenLijst element; every field stays a string.
 */
public class LijstAanbieding {

	public String Id;
	public String APPHR_deal_full;
	public String APPHR_deal_thumb;
	public String AanbiedingPrijs;
	public String AanbiedingWebsiteUrl;
	public String Besparing;
	public String CategorieId;
	/**
	 * Kept as the raw feed text, for example 2026-12-27T12:00; prices such as 6,50 likewise keep
	 * their comma.
	 */
	public String GeldigTot;
	public String GeldigVanaf;
	public String IsUitverkocht;
	public String Omschrijving;
	public String Prijs;
	public String Samenvatting;
	public String Tags;
	public String Titel;
	public String WinkelId;
	public String WinkelNaam;
	public String WinkelgebiedId;
	public String WinkelgebiedNaam;

}
