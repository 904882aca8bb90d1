package mobi.garlavel.support;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;

/**
 * The support screen (the profile menu's support item): its links, the feedback form and the
 * request to delete the user's data.
 */
public class SupportActivity extends GarlaVelActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment, new SupportFragment(), SupportFragment.TAG)
                    .commit();
        }
    }

    /** The toolbar's back arrow goes back as the back key does. */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // A screen over the support screen (the data deletion request) takes the back key first.
        androidx.fragment.app.Fragment top = getSupportFragmentManager().findFragmentById(R.id.fragment);
        if (top instanceof co.milavia.bricks.extras.fragment.BaseFragment
                && ((co.milavia.bricks.extras.fragment.BaseFragment) top).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
