package mobi.garlavel.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * The kind of network the app is on now, as the analytics report it.
 */
public final class NetworkHelper {

    private NetworkHelper() {
    }

    /**
     * "wifi", "cellular", "ethernet", "other", or "none" when there is no active network.
     */
    public static String getActiveNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) GarlaVelApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return "none";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        return "other";
    }
}
