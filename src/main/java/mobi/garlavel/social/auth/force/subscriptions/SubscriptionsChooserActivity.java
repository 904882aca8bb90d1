/*
 * Hosts the subscriptions chooser screen by placing one SubscriptionsChooserFragment, tagged
 * "fragment.key", into the container with id fragment on first creation.
 */
package mobi.garlavel.social.auth.force.subscriptions;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;

import mobi.garlavel.R;
import mobi.garlavel.app.SingleFragmentActivity;

public class SubscriptionsChooserActivity extends SingleFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the fragment itself, so adding another here
        // would stack a duplicate on top of it.
        if (savedInstanceState != null) {
            return;
        }

        SubscriptionsChooserFragment fragment = new SubscriptionsChooserFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment, fragment, "fragment.key");
        transaction.commit();
    }
}
