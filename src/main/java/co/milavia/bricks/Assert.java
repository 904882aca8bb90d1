/*
 * Every check funnels into assertTrue, which calls fail on a false condition and returns the
 * condition. Callers can therefore write "if (!Assert.assertNotNull(...)) return;" and skip the
 * broken path. Failures go only to Android's log under one tag, and nothing is thrown.
 */
package co.milavia.bricks;

import android.os.Looper;
import android.util.Log;

/**
 * Assertions on the app's own invariants. A broken one is reported as an error and execution
 * goes on; each check returns whether its expectation held.
 */
public final class Assert {

    private static final String TAG = "Assert";

    private Assert() {
    }

    public static void fail(String message) {
        // The AssertionError is built only so the log entry carries the stack trace of the failing
        // call.
        Log.e(TAG, message, new AssertionError(message));
    }

    public static void fail(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void fail(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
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

    public static boolean assertNull(String message, Object object) {
        return assertTrue(message, object == null);
    }

    /**
     * Two nulls count as equal, and equals is called on expected only when it isn't null. The
     * message string is built even when the check passes.
     */
    public static boolean assertEquals(String message, Object expected, Object actual) {
        return assertTrue(message + ": expected " + expected + ", was " + actual,
                expected == null ? actual == null : expected.equals(actual));
    }

    public static boolean check(String message, boolean condition) {
        return assertTrue(message, condition);
    }

    public static boolean checkNotNull(String message, Object object) {
        return assertNotNull(message, object);
    }

    public static boolean assertRunOnMainThread() {
        return assertRunOnMainThread("Must be called on the main thread");
    }

    public static boolean assertRunOnMainThread(String message) {
        // Looper instances are compared. A thread without a looper has a null myLooper, so it
        // counts as not the main thread.
        return assertTrue(message, Looper.getMainLooper() == Looper.myLooper());
    }

    public static boolean assertRunOnWorkedThread() {
        return assertTrue("Must not be called on the main thread", Looper.getMainLooper() != Looper.myLooper());
    }
}
