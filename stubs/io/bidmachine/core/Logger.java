// Stand-in for BidMachine's io.bidmachine.core.Logger (the BidMachine SDK is not served): the SDK's
// log, which the app also uses for its own messages. Only the members the app calls; writes to logcat.
package io.bidmachine.core;

import android.util.Log;

public class Logger {
	private static final String TAG = "BidMachineLog";

	public static void log(String message) {
		Log.d(TAG, message);
	}

	public static void error(String message, Throwable throwable) {
		Log.e(TAG, message, throwable);
	}
}
