package mobi.garlavel.util;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * Adds and removes lifecycle observers from any thread: the lifecycle accepts them on the main
 * thread only, so calls from elsewhere are posted there.
 */
public final class LifecycleUtils {

	private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

	private LifecycleUtils() {
	}

	public static void addObserver(Lifecycle lifecycle, LifecycleObserver observer) {
		runOnMainThread(() -> lifecycle.addObserver(observer));
	}

	public static void removeObserver(Lifecycle lifecycle, LifecycleObserver observer) {
		runOnMainThread(() -> lifecycle.removeObserver(observer));
	}

	private static void runOnMainThread(Runnable action) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			action.run();
		} else {
			MAIN_HANDLER.post(action);
		}
	}
}
