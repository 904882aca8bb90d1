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

    /** The text cut to at most this many characters (a title as the server takes it). */
    public static String truncate(String text, int maxLength) {
        return text == null || text.length() <= maxLength ? text : text.substring(0, maxLength);
    }
}
