package mobi.garlavel.app;

/**
 * Base of the app's older screens: they behave as every screen of the app does (GarlaVelActivity,
 * with its activity-level graph). Back first lets the screen hide its keyboard or take the back
 * itself.
 */
public abstract class BaseActivity extends GarlaVelActivity {

    @Override
    public void onBackPressed() {
        if (!handleBackNavigation()) {
            super.onBackPressed();
        }
    }

    /** Whether the screen took the back itself; by default it only hides its keyboard. */
    protected boolean handleBackNavigation() {
        return hideKeyboardOnBack();
    }

    /** Hides the screen's keyboard on back; whether that took the back. */
    protected boolean hideKeyboardOnBack() {
        return false;
    }
}
