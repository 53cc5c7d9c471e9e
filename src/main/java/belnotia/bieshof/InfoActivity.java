/*
 * Sets the info layout and starts LijstActivity when the knopLijst button is tapped; no state is
 * kept.
 */
package belnotia.bieshof;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The INFO tab: its button opens the shopping list.
 */
public class InfoActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		findViewById(R.id.knopLijst).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Each tap starts a new list screen, and the tests check that the started intent
				// names LijstActivity.
				startActivity(new Intent(InfoActivity.this, LijstActivity.class));
			}
		});
	}
}
