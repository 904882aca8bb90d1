/*
 * Hosts the grid fragment and refreshes it on return when a shared static flag asks for it.
 * onCreate adds the fragment under a fixed tag on first creation only. onResumeFragments then
 * finds the fragment by that tag, calls refresh and clears the flag.
 */
package mobi.garlavel.mysmiles;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;

import mobi.garlavel.R;
import mobi.garlavel.app.BaseActivity;

public class MySmilesActivity extends BaseActivity {

    private static final String TAG_MYSMILES_FRAGMENT = "TAG_MYSMILES_FRAGMENT";

    /**
     * Static, so it is shared by every instance; whoever sets it to true gets one refresh at the
     * next onResumeFragments.
     */
    public static boolean refreshOnResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_smiles);
        // After recreation the fragment manager restores the tagged fragment itself, so adding it
        // again would stack a second grid.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fragmentContainer, new MySmilesGridFragment(), TAG_MYSMILES_FRAGMENT);
            ft.commit();
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if (refreshOnResume) {
            MySmilesGridFragment fragment = (MySmilesGridFragment) getSupportFragmentManager().findFragmentByTag(TAG_MYSMILES_FRAGMENT);
            if (fragment != null)
                fragment.refresh();
            // The flag is cleared even when no fragment was found, so a missed refresh is not
            // retried.
            refreshOnResume = false;
        }
    }
}
