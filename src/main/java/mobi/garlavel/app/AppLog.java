package mobi.garlavel.app;

import android.util.Log;

/**
 * The app's debug log (logcat).
 */
public final class AppLog {

    private AppLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
