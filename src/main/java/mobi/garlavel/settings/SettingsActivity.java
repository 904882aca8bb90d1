package mobi.garlavel.settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;

/**
 * The app's settings for a guest (the profile stub's menu).
 */
public class SettingsActivity extends GarlaVelActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment, new SettingsFragment(), "settings.fragment")
                    .commit();
        }
    }

    /** The toolbar's arrow goes back, as the back key does. */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
