package mobi.garlavel.videofeed.utils;

import android.os.SystemClock;

/**
 * Keeps a double tap from smiling twice in a row: after one, further double taps are blocked for a
 * moment (the smile's request and animation run meanwhile).
 */
public final class DoubleTapController {

	private static final long BLOCK_MILLIS = 1000;
	private static long lastDoubleTap = -BLOCK_MILLIS;

	private DoubleTapController() {
	}

	/** Whether a double tap now comes too soon after the last one; if not, it counts as the last one. */
	public static boolean isBlocked() {
		long now = SystemClock.elapsedRealtime();
		if (now - lastDoubleTap < BLOCK_MILLIS) {
			return true;
		}
		lastDoubleTap = now;
		return false;
	}
}
