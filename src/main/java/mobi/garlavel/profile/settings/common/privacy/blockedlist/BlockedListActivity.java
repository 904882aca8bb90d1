/*
 * Hosts the blocked-users list by adding a BlockedListFragment to the R.id.fragment container
 * under a fixed tag.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import mobi.garlavel.R;
import mobi.garlavel.app.FragmentToolbarActivity;

public class BlockedListActivity extends FragmentToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation, since after recreation the fragment manager restores the
        // existing fragment and adding again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setReorderingAllowed(true);
            fragmentTransaction.add(R.id.fragment, new BlockedListFragment(), "blocked.list.fragment.key");
            fragmentTransaction.commit();
        }
    }
}
