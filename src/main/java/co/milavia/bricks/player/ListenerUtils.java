package co.milavia.bricks.player;

import android.util.Log;

/** A player callback that its listener leaves unhandled: it is logged. */
public final class ListenerUtils {

	private ListenerUtils() {
	}

	public static void notImplemented(Object listener) {
		Log.d("VideoPlayer", listener + ": callback not handled");
	}
}
