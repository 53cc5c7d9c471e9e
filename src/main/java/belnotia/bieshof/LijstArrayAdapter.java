package belnotia.bieshof;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Fills shopping-list rows: title, shop, struck-through normal price, deal price, end date and
 * thumbnail. The delete button edits the shared list directly.
 */
public class LijstArrayAdapter extends BaseAdapter {
	Context context;

	Activity activity;
	ArrayList<WinkelAanbieding> lijstAanbiedingen;
	ImageLoader imageLoaderW;

	String result;
	/**
	 * Copied once, when the adapter is built.
	 */
	String UsrProvKey = LijstActivity.UsrProvKey;

	String FILENAME = "Wijkdeals";

	public LijstArrayAdapter(Activity activity,
			ArrayList<WinkelAanbieding> lijstAanbiedingen) {
		this.lijstAanbiedingen = lijstAanbiedingen;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return lijstAanbiedingen.size();
	}

	@Override
	public Object getItem(int position) {
		// Items are addressed by position only, so no item or id is returned.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		ViewHolder item;

		// A new ImageLoader is made on every getView call.
		imageLoaderW = new ImageLoader(activity.getApplicationContext());

		if (convertView == null) {

			convertView = inflater.inflate(R.layout.rowlijst, null);

			item = new ViewHolder();
			item.txtViewTitel = (TextView) convertView
					.findViewById(R.id.txtTitelLijst);
			item.txtViewWinkelNaam = (TextView) convertView
					.findViewById(R.id.txtWinkelNaamLijst);
			item.txtViewPrijs = (TextView) convertView
					.findViewById(R.id.txtPrijsLijst);
			item.txtViewGeldigTM = (TextView) convertView
					.findViewById(R.id.txtGeldigLijst);
			item.txtViewAanbiedingPrijs = (TextView) convertView
					.findViewById(R.id.txtAanbiedingPrijsLijst);
			item.dealThumb = (ImageView) convertView
					.findViewById(R.id.imageDealThumbLijst);
			item.knopVerwijder = (ImageButton) convertView
					.findViewById(R.id.knopLijstVerwijder);

			convertView.setTag(item);

		} else {
			item = (ViewHolder) convertView.getTag();
		}

		item.txtViewTitel.setText(lijstAanbiedingen.get(position).Title);
		item.txtViewWinkelNaam
				.setText(lijstAanbiedingen.get(position).EntityName);
		// An empty price leaves the field blank. Otherwise the price is shown with a euro sign and
		// struck through, since the deal price replaces it.
		if (lijstAanbiedingen.get(position).Price.equals("")) {
			item.txtViewPrijs.setText("");
		} else {
			item.txtViewPrijs.setText("€ "
					+ lijstAanbiedingen.get(position).Price);
			item.txtViewPrijs.setPaintFlags(item.txtViewPrijs.getPaintFlags()
					| Paint.STRIKE_THRU_TEXT_FLAG);
		}
		if (lijstAanbiedingen.get(position).PriceDeal.equals("")) {
			item.txtViewAanbiedingPrijs.setText("");
		} else {
			item.txtViewAanbiedingPrijs.setText("€ "
					+ lijstAanbiedingen.get(position).PriceDeal);
		}
		item.knopVerwijder.setClickable(true);
		item.knopVerwijder.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Toast toast = Toast
						.makeText(
								LijstArrayAdapter.this.activity,
								""
										+ lijstAanbiedingen.get(position).Title
										+ " is verwijderd van uw boodschappenlijst",
								Toast.LENGTH_LONG);
				toast.show();
				// This is the list LijstActivity passed in, so removing here also changes this
				// adapter's data before the redraw. The removal is written to the file on the next
				// onPause.
				LijstActivity.lijstAanbiedingen.remove(position);
				notifyDataSetChanged();

				Log.v("aantal in lijstAanbiedingen = ",
						String.valueOf(LijstActivity.lijstAanbiedingen.size()));

			}

		});
		String Datum = lijstAanbiedingen.get(position).ValidUntil;

		// Only the text up to the minutes is read; anything after it is ignored. If parsing fails,
		// dateObj stays null and no date is shown.
		SimpleDateFormat curFormatter = new SimpleDateFormat(
				"yyyy-MM-dd'T'hh:mm");
		Date dateObj = null;
		try {
			dateObj = curFormatter.parse(Datum);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		SimpleDateFormat postFormater = new SimpleDateFormat("dd/MM/yyyy");

		String newDateStr = dateObj == null ? "" : postFormater.format(dateObj);
		// The end date is shown as dd/MM/yyyy after "tm ".
		item.txtViewGeldigTM.setText("tm " + newDateStr);

		imageLoaderW.DisplayImage(lijstAanbiedingen.get(position).ImageUrl,
				item.dealThumb);

		return convertView;
	}

	public void herladen() {
		notifyDataSetChanged();

	}

	private class ViewHolder {
		TextView txtViewTitel;
		TextView txtViewWinkelNaam;
		TextView txtViewPrijs;
		TextView txtViewGeldigTM;
		TextView txtViewAanbiedingPrijs;
		ImageView dealThumb;
		ImageButton knopVerwijder;
	}

}
