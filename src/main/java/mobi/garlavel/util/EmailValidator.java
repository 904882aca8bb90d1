package mobi.garlavel.util;

import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Account checks of the older screens.
 */
public final class EmailValidator {

    private EmailValidator() {
    }

    /** Where the older screens save a picture: the app's folder of the device's shared pictures. */
    public static java.io.File getSaveDirectory() {
        java.io.File directory = new java.io.File(
                android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES),
                mobi.garlavel.config.ConfigProvider.getCurrentConfig().getPicturesSubfolder());
        directory.mkdirs();
        return directory;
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
