package belnotia.bieshof;

/**
 * The news screen on the activities feed, which has the same NewsItem format.
 */
public class ActiviteitenActivity extends NieuwsLijstActivity {

	@Override
	String feed() {
		return "activiteiten.xml";
	}
}
