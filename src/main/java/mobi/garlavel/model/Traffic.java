/*
 * Counts downloaded data in megabytes by connection type. addTraffic adds the amount to an
 * in-memory session total and to a running total stored in preferences under
 * Const.PREF_TRAFFIC_WIFI or PREF_TRAFFIC_MOBILE. initInstance must run first: it sets the
 * connectivity manager and zeroes both session totals.
 */
package mobi.garlavel.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zendevia.asyncmvp.core.AsyncApplication;
import com.zendevia.asyncmvp.core.PreferencesManager;

@AsyncApplication.InitInstance
public class Traffic {

	private static final boolean DEBUG = false;
	private static final String TAG = Traffic.class.getSimpleName();

	private static final float MB = 1024f * 1024f;

	private static ConnectivityManager sConnectivityManager;
	private static float sessionWifi;
	private static float sessionMobile;

	static public void initInstance(Context ctx) {
		sConnectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		sessionWifi = 0;
		sessionMobile = 0;
	}

	/**
	 * The getters share the class lock, so the read, add and store of a preference total is not
	 * interleaved between callers.
	 */
	static public synchronized void addTraffic(int bytes) {
		String pref = null;
		// For example, 524288 bytes is 0.5 MB.
		float mb = bytes / MB;
		NetworkInfo info = sConnectivityManager.getActiveNetworkInfo();
		if (info == null) {
			return;
		}
		int type = info.getType();

		switch (type) {
			case ConnectivityManager.TYPE_WIFI:
				pref = Const.PREF_TRAFFIC_WIFI;
				sessionWifi += mb;
				break;
			case ConnectivityManager.TYPE_MOBILE:
				pref = Const.PREF_TRAFFIC_MOBILE;
				sessionMobile += mb;
				break;
		}

		// If there is no active network or it is neither Wi-Fi nor mobile, the bytes are not
		// counted anywhere.
		if (pref == null) {
			return;
		}
		PreferencesManager prefs = PreferencesManager.getInst();
		float t = prefs.get(pref, 0f);
		t += mb;
		prefs.put(pref, t);
	}

	static public synchronized float getMobileSession() {
		return sessionMobile;
	}

	static public synchronized float getWifiSession() {
		return sessionWifi;
	}

}
