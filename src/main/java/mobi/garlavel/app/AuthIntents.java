package mobi.garlavel.app;

import android.content.Context;
import android.content.Intent;

import mobi.garlavel.social.auth.AuthActivity;

/**
 * Intents of the sign-in screens, for a guest who asked for something that needs an account.
 */
public final class AuthIntents {

    private AuthIntents() {
    }

    public static Intent getLoginIntent(Context context) {
        return AuthActivity.createAuthIntent(context, "login");
    }
}
