package mobi.garlavel.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import mobi.garlavel.gallery.MonoGalleryIntentInfo;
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

    /** The sign-in for the studio, with no data to get back. */
    public static Intent createAuthIntent(Context context) {
        return createAuthIntent(context, null);
    }

    /** The sign-in for the studio; the data comes back with the result. */
    public static Intent createAuthIntent(Context context, Bundle data) {
        return AuthActivity.createAuthIntent(context, "studio", data);
    }

    /** The main screen on the menu item of the same name. */
    public static Intent createIntent(Context context, ProfileMenuItem item) {
        return Navigator.navigateToMenu(context, MainMenuItem.valueOf(item.name()));
    }

    /** The main screen's single-content gallery on the content (or the publication) the info names. */
    public static Intent getMonoGalleryIntent(Context context, MonoGalleryIntentInfo info) {
        return Navigator.navigateToMonoGallery(context, info);
    }
}
