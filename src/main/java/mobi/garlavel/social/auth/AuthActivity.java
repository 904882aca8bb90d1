package mobi.garlavel.social.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider;
import mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment;

/**
 * The sign-in screen: it opens on the sign-in home, and the sign-in screens follow it in its
 * navigation. It finishes with RESULT_OK once the user signed in (or registered).
 */
public class AuthActivity extends AuthActivityMain {

    /** The older sign-in screen's Google button. */
    View googleAuth;

    @Inject
    RootNavigationController rootNavigationController;

    @Inject
    InnerAnalytic innerAnalytic;

    public static Intent createAuthIntent(Context context, String reason) {
        return createAuthIntent(context, reason, null);
    }

    /**
     * @param reason the action that needs the sign-in (for the analytics)
     * @param data   what the caller gets back with the result
     */
    public static Intent createAuthIntent(Context context, String reason, @Nullable Bundle data) {
        Intent intent = new Intent(context, AuthActivity.class);
        intent.putExtra(AuthReasonProvider.AUTH_REASON_EXTRA, reason);
        if (data != null) {
            intent.putExtra(AUTH_DATA_EXTRA, data);
        }
        return intent;
    }

    public static final String AUTH_DATA_EXTRA = "auth.data";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        if (savedInstanceState == null) {
            rootNavigationController.newRoot(SocialAuthHomeFragment.TAG, new Bundle());
        }
    }

    void onGoogleClick(View view) {
        if (authController != null) {
            authController.onGoogleClick();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        rootNavigationController.resume();
    }

    @Override
    protected void onPause() {
        rootNavigationController.pause();
        super.onPause();
    }
}
