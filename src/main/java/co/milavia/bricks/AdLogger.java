package co.milavia.bricks;

import android.util.Log;

/**
 * The ad code's log, under one tag so that ad events can be followed on their own.
 */
public final class AdLogger {

    private static final String TAG = "Ads";

    private AdLogger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    /** True when the object is there; a missing one is reported as {@link Assert} does. */
    public static boolean assertNotNull(String message, Object object) {
        return Assert.assertNotNull(message, object);
    }
}
