/*
 * Public-field record with the same string fields as Winkel: shop identity, name and description,
 * address, contact details, web and social links, logo, coordinates, segment, subsegment, tags,
 * and from and until opening hours for each weekday.
 */
package belnotia.bieshof;

public class WinkelGebied {
	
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
		public String Latitude;	
		public String Longitude;
		/**
		 * Segment and SubSegment hold text values, like every other field.
		 */
		public String Segment;
		public String SubSegment;
		public String Tags;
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
