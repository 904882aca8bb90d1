package mobi.garlavel.profile.mycomments;

import android.os.Bundle;
import android.support.v4.app.r;

import mobi.garlavel.R;
import mobi.garlavel.app.BaseFragmentActivity;
import mobi.garlavel.main.AppInitializer;

public class MyCommentsActivity extends BaseFragmentActivity {

    AppInitializer appInitializer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: this layout provides the fragmentContainer that the fragment goes into.
        setContentView(R.layout.my_comments_activity);

        if (savedInstanceState == null) {
            r fragmentTransaction = getSupportFragmentManager().a();
            fragmentTransaction.a(R.id.fragmentContainer, new MyCommentsFragment(), "TAG_MY_COMMENTS_FRAGMENT");
            fragmentTransaction.c();
        }

        // Runs on every creation, including recreation, unlike the fragment setup above.
        appInitializer.initialize();
    }

}
