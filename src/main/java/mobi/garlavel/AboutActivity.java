/*
 * Shows the about screen as a single TextView holding the version name and the server's support
 * address, with email addresses turned into links. onStart and onStop report to
 * GarlaVelApplication so that it can count started screens.
 */
package mobi.garlavel;

import android.app.Activity;
import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.TextView;

import mobi.garlavel.model.Server;

/**
 * About screen: the application's version and the support address of the current server.
 */
public class AboutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
		// getVersionName returns null if package info cannot be found.
		text.setText(getString(R.string.about_text, GarlaVelApplication.getVersionName(),
				Server.settings().get(Server.SUPPORT_EMAIL)));
		setContentView(text);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Must stay paired with the onStop call, or the started-screen count drifts and the
		// activation report is skipped or repeated.
		GarlaVelApplication.onStart();
	}

	@Override
	protected void onStop() {
		GarlaVelApplication.onStop();
		super.onStop();
	}
}
