package mobi.garlavel.profile.mycomments;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.BaseActivity;
import mobi.garlavel.main.AppInitializer;

/**
 * Shows MyCommentsFragment in its own layout and runs the injected AppInitializer on every
 * creation, including recreations.
 */
public class MyCommentsActivity extends BaseActivity {

    @Inject
    AppInitializer appInitializer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the transaction so that R.id.fragmentContainer exists to
        // receive the fragment.
        setContentView(R.layout.my_comments_activity);

        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragmentContainer, new MyCommentsFragment(), "TAG_MY_COMMENTS_FRAGMENT");
            fragmentTransaction.commit();
        }

        // This runs on every onCreate, after the commit has only been scheduled.
        appInitializer.initialize();
    }

}
