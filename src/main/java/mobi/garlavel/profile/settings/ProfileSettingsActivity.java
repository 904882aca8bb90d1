/*
 * Hosts the profile settings screen in a single-fragment layout. It builds ProfileSettingsFragment
 * from the User parcel passed as "intent.profile" and offers activity results to a token handler
 * first.
 */
package mobi.garlavel.profile.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import mobi.garlavel.R;
import mobi.garlavel.app.BaseActivity;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.utils.token.TokenResultHandler;

public class ProfileSettingsActivity extends BaseActivity {

    private Unbinder unbinder;
    TokenResultHandler tokenHandler;

    @Override
    protected void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A result that the token handler accepts stops here; any other result goes on to the
        // superclass.
        if (tokenHandler.handleResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_activity);
        unbinder = ButterKnife.bind(this);
        // On recreation the fragment manager restores the existing fragment, so a new one is built
        // only on first creation.
        if(savedInstanceState == null) {
            // The extra may be absent; the value is passed to newInstance as it is.
            User profile = getIntent().getParcelableExtra("intent.profile");
            FragmentTransaction ft = getSupportFragmentManager().a();
            ProfileSettingsFragment fragment = ProfileSettingsFragment.newInstance(profile);
            ft.a(R.id.fragment, fragment, fragment.getFragmentTag());
            ft.a();
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the ButterKnife bindings made in onCreate before the activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }

}
