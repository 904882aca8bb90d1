/*
 * Turns clicks on the Facebook, Google, Twitter and email sign-in buttons into an auth flow. Each
 * handler records its provider's analytics event first. It then asks the shared AuthController to
 * select that provider and complete. The matching binding class attaches the clicks to these
 * public handlers.
 */
package mobi.garlavel.social.auth.home.view_controllers;

import butterknife.OnClick;
import butterknife.Optional;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.AnalyticsTracker;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.social.auth.common.AuthController;

public final class AuthViewsController extends BaseViewController {

    private final AuthController authController;
    private final InnerEventsTracker analytics;

    public AuthViewsController(AuthController authController, AnalyticsTracker innerAnalytic) {
        this.authController = authController;
        this.analytics = innerAnalytic.getInnerEventsTracker();
    }

    /**
     * Every provider button runs the same two calls in this order, select and then complete; only
     * the enum value differs.
     */
    private void startAuth(AuthController.AuthSystem authSystem) {
        authController.select(authSystem);
        authController.complete();
    }

    @OnClick(R.id.facebook)
    public final void withFacebook() {
        analytics.trackFacebookAuth();
        startAuth(AuthController.AuthSystem.FACEBOOK);
    }

    @OnClick(R.id.google)
    public final void withGoogle() {
        analytics.trackGoogleAuth();
        startAuth(AuthController.AuthSystem.GOOGLE);
    }

    @OnClick(R.id.twitter)
    public final void withTwitter() {
        analytics.trackTwitterAuth();
        startAuth(AuthController.AuthSystem.TWITTER);
    }

    /**
     * Marked optional, so a layout without a signUpMail view still binds; the other three buttons
     * must exist.
     */
    @OnClick(R.id.signUpMail)
    @Optional
    public final void withEmail() {
        analytics.trackEmailAuth();
        startAuth(AuthController.AuthSystem.EMAIL);
    }

}
