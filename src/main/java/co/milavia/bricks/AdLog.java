package co.milavia.bricks;

import android.util.Log;

/**
 * The ad adapters' log: plain messages go under the ads tag of {@link AdLogger}, tagged ones under
 * the adapter's own tag; a failure is reported as a soft assertion.
 */
public final class AdLog {

    private AdLog() {
    }

    public static void log(String message) {
        AdLogger.log(message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void fail(String message) {
        SoftAssert.fail(message);
    }
}
