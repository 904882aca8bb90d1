package mobi.garlavel.social.auth;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import mobi.garlavel.app.GarlaVelActivity;

/**
 * The sign-in screen's base: the older sign-in screen's network buttons and close controls (its
 * view binding) go to the screen's {@link AuthController}, where the screen has one, and the
 * screen's requests are known by their tags.
 */
public abstract class AuthActivityMain extends GarlaVelActivity {

    View rootView;

    CoordinatorLayout coordinator;

    /** The older sign-in screen's controller, which owns the network buttons. */
    @Nullable
    protected AuthController authController;

    /** Whether a request of this tag runs for the screen. */
    public boolean isRequestRunning(String tag) {
        return getTaskManager().isRunningTask(tag);
    }

    void onFacebookClick(View view) {
        if (authController != null) {
            authController.onFacebookClick();
        }
    }

    void onTwitterClick(View view) {
        if (authController != null) {
            authController.onTwitterClick();
        }
    }

    void onSignUpClick(View view) {
        if (authController != null) {
            authController.onSignUpClick();
        }
    }

    void onCancelEntryLayoutClick() {
        onBackPressed();
    }

    void onCancelEntryImageClick() {
        onBackPressed();
    }
}
