/*
 * Builds the rows of a news list from NieuwsBericht objects. getView inflates a row once, caches
 * its views in a ViewHolder kept as the view's tag, and fills them in. A row shows the title, the
 * description, an author line with the publish date, an optional WebView for MediaUrl, an optional
 * image and the entity logo. The WebView and image are shown or hidden per row depending on
 * whether their URL is null.
 */
package belnotia.bieshof;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@SuppressLint({ "SetJavaScriptEnabled", "SimpleDateFormat" })
public class NieuwsArrayAdapter extends BaseAdapter {

	Activity activity;
	ArrayList<NieuwsBericht> nieuwsbericht;
	ImageLoader imageLoader;

	public NieuwsArrayAdapter(Activity activity,
			ArrayList<NieuwsBericht> nieuwsbericht) {
		this.nieuwsbericht = nieuwsbericht;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return nieuwsbericht.size();
	}

	// Rows carry no item objects or ids, so callers must work by position.
	@Override
	public Object getItem(int position) {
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

		imageLoader = new ImageLoader(activity.getApplicationContext());

		if (convertView == null) {

			convertView = inflater.inflate(R.layout.rownieuwsbericht, null);

			item = new ViewHolder();
			item.txtViewTitelNieuws = (TextView) convertView
					.findViewById(R.id.txtnieuwsbericht);
			item.txtOmschrijving = (TextView) convertView
					.findViewById(R.id.txtOmschrijvingNieuws);
			item.NieuwsImage = (ImageView) convertView
					.findViewById(R.id.imgNieuws);
			item.Logo = (ImageView) convertView.findViewById(R.id.imgLogo);
			item.webViewYT = (WebView) convertView
					.findViewById(R.id.youTubeView);
			item.txtAuteur = (TextView) convertView.findViewById(R.id.txtDoor);

			convertView.setTag(item);

		} else {
			item = (ViewHolder) convertView.getTag();
		}

		item.txtViewTitelNieuws.setText(nieuwsbericht.get(position).Title);
		item.txtOmschrijving.setText(nieuwsbericht.get(position).Description);

		String Datum = nieuwsbericht.get(position).PublishDate;

		// Only the text up to the minutes is read. If the date is missing or parsing fails, dateObj
		// stays null and no date is shown.
		SimpleDateFormat curFormatter = new SimpleDateFormat(
				"yyyy-MM-dd'T'hh:mm");
		Date dateObj = null;
		try {
			if (Datum != null)
				dateObj = curFormatter.parse(Datum);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		SimpleDateFormat postFormater = new SimpleDateFormat("dd/MM/yyyy");

		String newDateStr = dateObj == null ? "" : postFormater.format(dateObj);

		// A null Author appears as "null", and a missing date leaves empty parentheses.
		item.txtAuteur.setText("Door: "
				+ nieuwsbericht.get(position).Author + " " + "(" + newDateStr
				+ ")");
		// Visibility is set in both branches because a recycled row may still carry the state of
		// the item it showed before. Only null hides the view; an empty string still shows it.
		if (nieuwsbericht.get(position).MediaUrl == null) {
			item.webViewYT.setVisibility(View.GONE);
		} else {
			item.webViewYT.setVisibility(View.VISIBLE);
			// JavaScript, plugins, and a wide viewport with overview mode let the page at MediaUrl
			// run scripts and be zoomed out to fit the row's width.
			item.webViewYT.getSettings().setJavaScriptEnabled(true);
			item.webViewYT.getSettings().setPluginState(WebSettings.PluginState.ON);
			item.webViewYT.getSettings().setLoadWithOverviewMode(true);
			item.webViewYT.getSettings().setUseWideViewPort(true);
			item.webViewYT.getTouchables();
			item.webViewYT.setWebChromeClient(new WebChromeClient() {
				public void onProgressChanged(WebView view, int progress) {
				}
			});
			// A plain WebViewClient makes links load inside this WebView instead of being handed
			// to another app.
			item.webViewYT.setWebViewClient(new WebViewClient());
			item.webViewYT.loadUrl(nieuwsbericht.get(position).MediaUrl);
			item.webViewYT.setWebViewClient(new WebViewClient());
		}
		if (nieuwsbericht.get(position).ImageUrl == null) {
			item.NieuwsImage.setVisibility(View.GONE);
		} else {
			item.NieuwsImage.setVisibility(View.VISIBLE);

			imageLoader.DisplayImage(nieuwsbericht.get(position).ImageUrl,
					item.NieuwsImage);
		}
		// The logo is requested for every row with no null check, unlike the news image.
		imageLoader.DisplayImage(nieuwsbericht.get(position).EntityLogo,
				item.Logo);

		return convertView;
	}

	private class ViewHolder {
		TextView txtViewTitelNieuws;
		TextView txtOmschrijving;
		TextView txtAuteur;
		ImageView NieuwsImage;
		ImageView Logo;
		WebView webViewYT;
	}

}
