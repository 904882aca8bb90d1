/*
 * Shows featured users for the User passed under "FEATURED_USER_PROFILE", hosting a
 * UserFeaturedGridFragment in the simple layout's container under a fixed tag. The public static
 * reloadOnResume flag is shared by all instances: when fragments next resume while it is set, the
 * grid found by that tag is reloaded once and the flag is cleared. The toolbar home item acts as
 * back.
 */
package mobi.garlavel.profile.featured;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.MenuItem;

import mobi.garlavel.R;
import mobi.garlavel.app.ToolbarActivity;
import mobi.garlavel.rest.content.User;

public class UserFeaturedActivity extends ToolbarActivity {

    public static final String USER_FEATURED_FRAGMENT_TAG = "TAG_USER_FEATURED_FRAGMENT";

    /**
     * Static, so a value set before this activity resumes is still seen; this class only ever
     * resets it to false.
     */
    public static boolean reloadOnResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_simple);

        User featuredProfile = getIntent().getParcelableExtra("FEATURED_USER_PROFILE");
        // Only on first creation, since a restored fragment keeps its tag and adding another would
        // duplicate it.
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.fragmentContainer,
                    UserFeaturedGridFragment.newInstance(featuredProfile),
                    USER_FEATURED_FRAGMENT_TAG);
            ft.commit();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        if (reloadOnResume) {
            // Found through the tag used when adding; if none is attached the flag is still
            // cleared, so the reload request is dropped.
            UserFeaturedGridFragment fragment = (UserFeaturedGridFragment) getSupportFragmentManager()
                    .findFragmentByTag(USER_FEATURED_FRAGMENT_TAG);
            if (fragment != null) {
                fragment.reload();
            }

            reloadOnResume = false;
        }
    }
}
