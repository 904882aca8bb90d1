package mobi.garlavel.app;

import android.content.Context;
import android.content.Intent;

import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.menu.ProfileMenuItem;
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

    /** The main screen on the menu item of the same name. */
    public static Intent createIntent(Context context, ProfileMenuItem item) {
        return Navigator.navigateToMenu(context, MainMenuItem.valueOf(item.name()));
    }
}
