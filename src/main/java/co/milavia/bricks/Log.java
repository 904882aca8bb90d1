package co.milavia.bricks;

/**
 * The app's log: messages go to Android's log under one tag.
 */
public final class Log {

	private static final String TAG = "GarlaVel";

	private Log() {
	}

	public static void error(String message) {
		android.util.Log.e(TAG, message);
	}
}
