package belnotia.bieshof;

import java.util.ArrayList;

/**
 * Each offer is kept as parallel lists, one per field. Index i refers to the same offer in every
 * list only if each setter is called once per offer, in the same order.
 */
public class WinkelAanbiedingenArrayList {

    private ArrayList<String> Id = new ArrayList<String>();
    private ArrayList<String> APPHR_deal_full = new ArrayList<String>();
    private ArrayList<String> APPHR_deal_thumb= new ArrayList<String>();
    private ArrayList<String> AanbiedingPrijs= new ArrayList<String>();
    private ArrayList<String> Besparing= new ArrayList<String>();
    private ArrayList<String> CategorieId= new ArrayList<String>();
    private ArrayList<String> GeldigTot= new ArrayList<String>();
    private ArrayList<String> GeldigVanaf= new ArrayList<String>();
    private ArrayList<String> IsUitverkocht= new ArrayList<String>();
    private ArrayList<String> Omschrijving= new ArrayList<String>();
    private ArrayList<String> Prijs= new ArrayList<String>();
    private ArrayList<String> Samenvatting= new ArrayList<String>();
    private ArrayList<String> Tags= new ArrayList<String>();
    private ArrayList<String> Titel= new ArrayList<String>();
    private ArrayList<String> WinkelId= new ArrayList<String>();
    private ArrayList<String> WinkelNaam= new ArrayList<String>();

    /**
     * Getters return the live lists, so a caller's changes to them are seen here.
     */
    public ArrayList<String> getId() {
		return Id;
	}
	/**
	 * Setters append instead of replacing: calling setId twice leaves two entries, so
	 * getId().size() is 2.
	 */
	public void setId(String Id) {
		this.Id.add(Id);
	}
	public ArrayList<String> getAPPHR_deal_full() {
		return APPHR_deal_full;
	}
	public void setAPPHR_deal_full(String APPHR_deal_full) {
		this.APPHR_deal_full.add(APPHR_deal_full);
	}
	public ArrayList<String> getAPPHR_deal_thumb() {
		return APPHR_deal_thumb;
	}
	public void setAPPHR_deal_thumb(String APPHR_deal_thumb) {
		this.APPHR_deal_thumb.add(APPHR_deal_thumb);
	}
	public ArrayList<String> getAanbiedingPrijs() {
		return AanbiedingPrijs;
	}
	public void setAanbiedingPrijs(String AanbiedingPrijs) {
		this.AanbiedingPrijs.add(AanbiedingPrijs);
	}
	public ArrayList<String> getBesparing() {
		return Besparing;
	}
	public void setBesparing(String Besparing) {
		this.Besparing.add(Besparing);
	}
	public ArrayList<String> getCategorieId() {
		return CategorieId;
	}
	public void setCategorieId(String CategorieId) {
		this.CategorieId.add(CategorieId);
	}
	public ArrayList<String> getGeldigTot() {
		return GeldigTot;
	}
	public void setGeldigTot(String GeldigTot) {
		this.GeldigTot.add(GeldigTot);
	}
	public ArrayList<String> getGeldigVanaf() {
		return GeldigVanaf;
	}
	public void setGeldigVanaf(String GeldigVanaf) {
		this.GeldigVanaf.add(GeldigVanaf);
	}
	public ArrayList<String> getIsUitverkocht() {
		return IsUitverkocht;
	}
	public void setIsUitverkocht(String IsUitverkocht) {
		this.IsUitverkocht.add(IsUitverkocht);
	}
	public ArrayList<String> getOmschrijving() {
		return Omschrijving;
	}
	public void setOmschrijving(String Omschrijving) {
		this.Omschrijving.add(Omschrijving);
	}
	public ArrayList<String> getPrijs() {
		return Prijs;
	}
	public void setPrijs(String Prijs) {
		this.Prijs.add(Prijs);
	}
	public ArrayList<String> getSamenvatting() {
		return Samenvatting;
	}
	public void setSamenvatting(String Samenvatting) {
		this.Samenvatting.add(Samenvatting);
	}
	public ArrayList<String>  getTags() {
		return Tags;
	}
	public void setTags(String Tags) {
		this.Tags.add(Tags);
	}
	public ArrayList<String>  getTitel() {
		return Titel;
	}
	public void setTitel(String Titel) {
		this.Titel.add(Titel);
	}
	public ArrayList<String>  getWinkelId() {
		return WinkelId;
	}
	public void setWinkelId(String WinkelId) {
		this.WinkelId.add(WinkelId);
	}
	public ArrayList<String>  getWinkelNaam() {
		return WinkelNaam;
	}
	public void setWinkelNaam(String WinkelNaam) {
		this.WinkelNaam.add(WinkelNaam);
	}
}
