/*
 * Hosts the profile details screen: on first creation it reads the User parcelled under
 * "intent.profile" and adds a ProfileDetailsFragment built from it into R.id.fragment.
 */
package mobi.garlavel.profile.details;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import mobi.garlavel.R;
import mobi.garlavel.app.SingleFragmentActivity;
import mobi.garlavel.rest.content.User;

public class ProfileDetailsActivity extends SingleFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Skipped after recreation because the fragment manager restores the existing fragment
		// itself, so adding again would duplicate it.
		if (savedInstanceState == null) {
			final User profile = getIntent().getParcelableExtra("intent.profile");

			final FragmentManager fm = getSupportFragmentManager();
			final FragmentTransaction ft = fm.beginTransaction();

			ProfileDetailsFragment detailsFragment = ProfileDetailsFragment.newInstance(profile);
			ft.add(R.id.fragment, detailsFragment, ProfileDetailsFragment.TAG);
			ft.commit();
		}
	}
}
