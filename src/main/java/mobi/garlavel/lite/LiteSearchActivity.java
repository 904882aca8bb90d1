/*
 * Shows the lite search fragment as the activity's whole content.
 */
package mobi.garlavel.lite;

import android.os.Bundle;

import mobi.garlavel.BaseActivity;

/** Hosts the search page of the lite version. */
public class LiteSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment and adding it again would stack a copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new LiteSearchFragment())
                    .commit();
        }
    }
}
