/*
 * Shows one offer and lets the user put it on the shopping list. onCreate looks up the intent's
 * Guid with zoek, first in the static list filled from the offers feed and then in LijstActivity's
 * shopping list, and closes the screen when neither holds it. The button reads the saved list,
 * appends this same object and saves the list again.
 */
package belnotia.bieshof;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Shows one offer, looked up by its Guid in the loaded offers and else in the shopping list. The
 * button puts it on the shopping list.
 */
public class AanbiedingenDetailActivity extends Activity {

	/**
	 * Set once in onCreate, and the button's listener adds this same object to the shopping list.
	 */
	WinkelAanbieding aanbieding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aanbiedingdetail);

		String guid = getIntent().getStringExtra("aanbiedingid");
		aanbieding = zoek(WinkelAanbiedingenXMLHandler.winkelAanbieding, guid);
		if (aanbieding == null) {
			aanbieding = zoek(LijstActivity.lijstAanbiedingen, guid);
		}
		// Ends the screen before any view is filled, because every step below reads the offer's
		// fields.
		if (aanbieding == null) {
			finish();
			return;
		}

		((TextView) findViewById(R.id.txtTitelDetail)).setText(aanbieding.Title);
		((TextView) findViewById(R.id.txtWinkelNaamDetail))
				.setText(aanbieding.EntityName);
		((TextView) findViewById(R.id.txtOmschrijvingDetail))
				.setText(aanbieding.Description);
		TextView prijs = (TextView) findViewById(R.id.txtPrijsDetail);
		// Only a non-empty regular price is shown, and it is struck through so that the deal price
		// reads as the new one.
		if (!aanbieding.Price.equals("")) {
			prijs.setText("€ " + aanbieding.Price);
			prijs.setPaintFlags(prijs.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		}
		if (!aanbieding.PriceDeal.equals("")) {
			((TextView) findViewById(R.id.txtAanbiedingPrijsDetail))
					.setText("€ " + aanbieding.PriceDeal);
		}
		// A ValidUntil of 2027-01-15T10:00 shows as tm 15/01/2027. A value that doesn't parse is
		// logged and leaves the field as the layout has it.
		try {
			if (aanbieding.ValidUntil != null)
				((TextView) findViewById(R.id.txtGeldigDetail)).setText("tm "
						+ new SimpleDateFormat("dd/MM/yyyy").format(new SimpleDateFormat(
								"yyyy-MM-dd'T'hh:mm").parse(aanbieding.ValidUntil)));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		new ImageLoader(getApplicationContext()).DisplayImage(aanbieding.ImageUrl,
				(ImageView) findViewById(R.id.imageDealDetail));

		findViewById(R.id.knopToevoegen).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The list is read from its file first, so an offer is added to what is saved.
				LijstActivity.inladenLijst(AanbiedingenDetailActivity.this);
				if (LijstActivity.lijstAanbiedingen == null) {
					LijstActivity.lijstAanbiedingen = new ArrayList<WinkelAanbieding>();
				}
				LijstActivity.lijstAanbiedingen.add(aanbieding);
				LijstActivity.opslaanLijst(AanbiedingenDetailActivity.this);
				Toast.makeText(AanbiedingenDetailActivity.this,
						"" + aanbieding.Title + " is toegevoegd aan uw boodschappenlijst",
						Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * Returns the first offer whose Guid equals guid. It returns null for a null list, for no
	 * match or for a null guid.
	 */
	static WinkelAanbieding zoek(ArrayList<WinkelAanbieding> lijst, String guid) {
		if (lijst != null) {
			for (WinkelAanbieding eenAanbieding : lijst) {
				if (eenAanbieding.Guid.equals(guid)) {
					return eenAanbieding;
				}
			}
		}
		return null;
	}
}
