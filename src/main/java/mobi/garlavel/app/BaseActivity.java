package mobi.garlavel.app;

import android.content.Intent;

import androidx.annotation.Nullable;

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

    /** Whether a request of this tag runs for the screen. */
    protected boolean isTaskRunning(String tag) {
        return getTaskManager().isRunningTask(tag);
    }

    /** The screen's own handling of a result (a screen that takes results calls it from onActivityResult). */
    protected void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    /** The theme of the screen's progress dialogs (0: the app's dialog theme). */
    protected int getProgressDialogStyle() {
        return 0;
    }
}
