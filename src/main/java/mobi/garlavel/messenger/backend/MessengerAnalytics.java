/*
 * Each timing becomes one info log line through Logger2. The public methods only name the kind of
 * timing.
 */
package mobi.garlavel.messenger.backend;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.app.Logger2;

/**
 * Records how long the messenger's connections and pictures take, with the error when one
 * failed.
 */
@Singleton
public class MessengerAnalytics {

	private static final String TAG = "MessengerAnalytics";

	@Inject
	public MessengerAnalytics() {
	}

	public void trackConnectTime(long durationMillis, String error) {
		track("connect", durationMillis, error);
	}

	public void trackReconnectTime(long durationMillis, String error) {
		track("reconnect", durationMillis, error);
	}

	public void trackImageLoading(long durationMillis, Throwable error) {
		// A null error stays null; otherwise the throwable's toString is logged.
		track("image loading", durationMillis, error == null ? null : String.valueOf(error));
	}

	private void track(String what, long durationMillis, String error) {
		// E.g. track("connect", 120, null) logs "connect time=120 error=null".
		Logger2.info(TAG, what + " time=" + durationMillis + " error=" + error);
	}
}
