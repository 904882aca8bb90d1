package co.milavia.bricks;

import android.util.Log;

/**
 * Soft assertions: a broken expectation is reported to the log and execution goes on.
 * Each check returns whether its expectation held, so that callers can branch on it.
 */
public final class SoftAssert {

    private static final String TAG = "SoftAssert";

    private SoftAssert() {
    }

    public static void fail(String message) {
        report(message, new AssertionError(message));
    }

    public static void fail(Throwable throwable) {
        report(String.valueOf(throwable), throwable);
    }

    public static void fail(String message, Throwable throwable) {
        report(message, throwable);
    }

    public static boolean assertTrue(String message, boolean condition) {
        if (!condition) {
            fail(message);
        }
        return condition;
    }

    public static boolean assertFalse(String message, boolean condition) {
        return assertTrue(message, !condition);
    }

    public static boolean assertNotNull(String message, Object object) {
        return assertTrue(message, object != null);
    }

    static void report(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
