/*
 * Feeds a list view with one row per WinkelAanbieding, reusing row views through a tag-stored
 * ViewHolder. Each row shows title, shop name, the ValidUntil date reformatted as day/month/year
 * after "tm ", the normal price struck through, the deal price, a coupon label only for
 * ProductType "Coupon", and a thumbnail loaded through ImageLoader. The list is read by index on
 * every call, so the adapter shows whatever the caller's list holds when the view refreshes.
 */
package belnotia.bieshof;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class WinkelAanbiedingenArrayAdapter extends BaseAdapter {
	ArrayList<WinkelAanbieding> winkelAanbieding;
    ImageLoader imageLoaderW;
	Activity activity;
	
	/**
	 * Caches a row's child views so a recycled row skips the findViewById lookups.
	 */
	private class ViewHolder {
	    TextView txtViewTitel;
	    TextView txtViewCategorie;
	    TextView txtViewWinkelNaam;
	    TextView txtViewPrijs;
	    TextView txtViewAanbiedingPrijs;
	    TextView txtCoupon;
	    ImageView dealThumb;
	}
	 public WinkelAanbiedingenArrayAdapter(Activity activity, ArrayList<WinkelAanbieding> winkelAanbieding){
		 this.winkelAanbieding = winkelAanbieding;
		 this.activity = activity;
	}

	@Override
	public int getCount() {
		
		return winkelAanbieding.size();
	}

	@Override
	public Object getItem(int position) {
				// No item object or id is exposed; callers index the offer list themselves.
				return null;
	}

	@Override
	public long getItemId(int position) {
				return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		 /* create a new view of my layout and inflate it in the row */
		LayoutInflater inflater = activity.getLayoutInflater();
		
		// A fresh ImageLoader is assigned to the field on every row request.
		imageLoaderW=new ImageLoader(activity.getApplicationContext());
		ViewHolder v;
			 // A null convertView means no row is available for reuse, so one is inflated and its
			 // holder attached as tag; otherwise the holder is read back from the tag.
			 if (convertView == null) {
				 convertView = inflater.inflate(R.layout.rowaanbiedingenlijst, null);	
				 v = new ViewHolder();
				 v.txtViewTitel = (TextView) convertView.findViewById(R.id.txtTitelAanbiedingenLijst);
				 v.txtViewWinkelNaam = (TextView) convertView.findViewById(R.id.txtWinkelNaamAanbiedingenLijst);
				 v.txtViewPrijs = (TextView) convertView.findViewById(R.id.txtPrijsAanbiedingenLijst);
				 v.txtViewAanbiedingPrijs = (TextView) convertView.findViewById(R.id.txtAanbiedingPrijsAanbiedingenLijst);	
				 v.txtViewCategorie = (TextView) convertView.findViewById(R.id.txtCatAanbiedingenLijst);
				 v.txtCoupon = (TextView) convertView.findViewById(R.id.txtCoupon);
				 v.dealThumb = (ImageView) convertView.findViewById(R.id.imageDealThumb);
				 convertView.setTag(v);
			  } else {
				  v = (ViewHolder)convertView.getTag();
			  }
    	
 		v.txtViewTitel.setText(winkelAanbieding.get(position).Title);
		v.txtViewWinkelNaam.setText(winkelAanbieding.get(position).EntityName);
		
		
		
		String Datum = winkelAanbieding.get(position).ValidUntil;

		// Parsing reads the year-month-day'T'hour:minute start of the value and ignores any
		// trailing text; the date is then shown as day/month/year. A missing or unreadable date
		// shows none.
		SimpleDateFormat curFormatter = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm"); 
		  Date dateObj = null;
		  try {
		   if (Datum != null)
		    dateObj = curFormatter.parse(Datum);
		  } 
		  catch (ParseException e) {
		  
		   e.printStackTrace();
		  }

		  // The output pattern uses two-digit day and month and a four-digit year.
		  SimpleDateFormat postFormater = new SimpleDateFormat("dd/MM/yyyy");

		  String newDateStr = dateObj == null ? "" : postFormater.format(dateObj);
		  
		
 		// When the date is missing or unreadable, the row shows just "tm ".
 		v.txtViewCategorie.setText("tm " + newDateStr);
 		
 		
		// Price, PriceDeal and ProductType must be non-null, since equals is called on them; an
		// empty price clears the text.
		if(winkelAanbieding.get(position).Price.equals("")){
			v.txtViewPrijs.setText("");
		}
		else{
			v.txtViewPrijs.setText("€ " + winkelAanbieding.get(position).Price);
			v.txtViewPrijs.setPaintFlags(v.txtViewPrijs.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);	
		}

		if(winkelAanbieding.get(position).PriceDeal.equals("")){
			v.txtViewAanbiedingPrijs.setText("");
		}
		else{
			v.txtViewAanbiedingPrijs.setText("€ " + winkelAanbieding.get(position).PriceDeal);
		}
		

		// The match is exact and case-sensitive; INVISIBLE keeps the label's space in the layout.
		if(winkelAanbieding.get(position).ProductType.equals("Coupon")){
			v.txtCoupon.setVisibility(View.VISIBLE);
		}
		else{
			v.txtCoupon.setVisibility(View.INVISIBLE);
		}

		imageLoaderW.DisplayImage(winkelAanbieding.get(position).ImageUrl, v.dealThumb);
		
        return convertView;
	}
}
