package mobi.garlavel.app;

import android.util.Log;

import co.milavia.bricks.Assert;

/**
 * The app's log: messages go to the system log under the caller's tag (or "GarlaVel"), failed
 * assertions are reported through Assert and execution goes on.
 */
public final class Logger2 {

	private static final String TAG = "GarlaVel";

	private Logger2() {
	}

	public static void log(String message) {
		log(TAG, message);
	}

	public static void log(String tag, String message) {
		Log.d(tag, message);
	}

	public static void info(String tag, String message) {
		Log.i(tag, message);
	}

	public static void e(String tag, String message) {
		Log.e(tag, message);
	}

	public static void logError(String message, Throwable error) {
		Log.e(TAG, message, error);
	}

	public static boolean assertFalse(String message, boolean condition) {
		return Assert.assertFalse(message, condition);
	}
}
