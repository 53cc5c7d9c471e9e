/*
 * Public-field record of one shop: identity, name and description, postal address, phone, email
 * and website, social and profile links, logo, map coordinates, segment, subsegment and tags, and
 * a from and until value for each weekday. Every field, including coordinates and hours, is a
 * String.
 */
package belnotia.bieshof;

public class Winkel {


	public String Id;
	public String Guid;
	public String Name;
	public String Description;
	public String Street;
	public String StreetNumber;
	public String ZipCode;
	public String Residence;
	public String PhoneNumber;
	public String Email;
	public String Website;
	public String FacebookUrl;
	public String TwitterUrl;
	public String ProfileUrl;
	public String FourSquareUrl;
	public String LogoUrl;
	/**
	 * Latitude and Longitude are text, not numbers.
	 */
	public String Latitude;	
	public String Longitude;
	public String Segment;
	public String SubSegment;
	public String Tags;
	/**
	 * Fourteen opening-hour fields follow, a From and an Until for each day from Monday through
	 * Sunday.
	 */
	public String OpeningHoursMondayFrom;
	public String OpeningHoursMondayUntil;
	public String OpeningHoursTuesdayFrom;
	public String OpeningHoursTuesdayUntil;
	public String OpeningHoursWednesdayFrom;
	public String OpeningHoursWednesdayUntil;
	public String OpeningHoursThursdayFrom;
	public String OpeningHoursThursdayUntil;
	public String OpeningHoursFridayFrom;
	public String OpeningHoursFridayUntil;
	public String OpeningHoursSaturdayFrom;
	public String OpeningHoursSaturdayUntil;
	public String OpeningHoursSundayFrom;
	public String OpeningHoursSundayUntil;
}
