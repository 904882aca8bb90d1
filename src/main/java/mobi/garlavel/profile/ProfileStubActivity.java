/*
 * Shows a profile stub screen. It hides the inherited toolbar and, on first creation only, places
 * a ProfileStubFragment with no menu item into the fragment container.
 */
package mobi.garlavel.profile;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import mobi.garlavel.R;
import mobi.garlavel.app.FragmentToolbarActivity;
import mobi.garlavel.main.menu.MainMenuItem;

public final class ProfileStubActivity extends FragmentToolbarActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mToolbar.setVisibility(View.GONE);

		// After recreation the fragment manager restores the existing fragment, so adding another
		// one here would duplicate it.
		if (savedInstanceState != null) return;
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.add(R.id.fragment, ProfileStubFragment.newInstance((MainMenuItem) null), "ProfileStubFragment");
		transaction.commit();
	}
}
