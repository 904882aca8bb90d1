package mobi.garlavel.main;

import android.os.Bundle;

import androidx.annotation.Nullable;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;

/**
 * The main screen: the menu's sections are shown as root fragments in its fragment frame.
 */
public class MenuActivity extends GarlaVelActivity {

    private boolean fragmentsResumed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        fragmentsResumed = true;
    }

    @Override
    protected void onPause() {
        fragmentsResumed = false;
        super.onPause();
    }

    /**
     * Whether the screen's fragments are resumed, so that starting another screen from one of them
     * is safe.
     */
    public boolean isFragmentsResumed() {
        return fragmentsResumed;
    }
}
