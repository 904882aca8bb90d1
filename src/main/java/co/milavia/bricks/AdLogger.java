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
}
