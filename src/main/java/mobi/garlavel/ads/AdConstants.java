package mobi.garlavel.ads;

/**
 * Constants of the app's own MoPub custom events.
 */
public final class AdConstants {

    /** The log tag of the custom events. */
    public static final String LOG_TAG = "MoPub";

    private AdConstants() {
    }
}
