package mobi.garlavel.util;

import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Account checks of the older screens.
 */
public final class EmailValidator {

    private EmailValidator() {
    }

    /** Whether a user is signed in (the session of the app's AuthSessionManager). */
    public static boolean isAuthorized() {
        return AuthSessionManager.getInstance().isAuthorized();
    }
}
