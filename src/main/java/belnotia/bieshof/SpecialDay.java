/*
 * Public-field record of one special day's date, status, description, from and until.
 */
package belnotia.bieshof;

public class SpecialDay {

	public String Date;
	public String Status;
	public String Description;
	public String From;
	public String Until;
	
}
