/*
 * Exposes the device's connectivity as one process-wide NetworkState for code that cannot have it
 * injected. get() builds the single instance on its first call from the application context. Its
 * NetworkState forwards isConnected to a ConnectivityMonitor. It wraps each NetworkState listener
 * in a monitor listener and remembers the wrapper in a map, so the wrapper can later be found and
 * removed.
 */
package kit.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.profile.settings.privacy.safemode.NetworkState;

/**
 * The app's network state for classes that are not injected, built once on the application's
 * connectivity.
 */
public final class NetworkComponent {

    private static NetworkComponent instance;

    private final NetworkState networkState;
    /**
     * Maps each added NetworkState listener to the wrapper handed to the monitor. A fresh method
     * reference is a new object, so removal needs the stored wrapper.
     */
    private final Map<NetworkState.Listener, ConnectivityMonitor.Listener> listeners = new ConcurrentHashMap<>();

    private NetworkComponent(Context context) {
        ConnectivityMonitor monitor = new ConnectivityMonitor(context,
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE),
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        networkState = new NetworkState() {
            @Override
            public boolean isConnected() {
                return monitor.isConnected();
            }

            @Override
            public void addListener(Listener listener) {
                ConnectivityMonitor.Listener monitorListener = listener::onNetworkStateChanged;
                listeners.put(listener, monitorListener);
                monitor.addListener(monitorListener);
            }

            @Override
            public void removeListener(Listener listener) {
                ConnectivityMonitor.Listener monitorListener = listeners.remove(listener);
                // A listener that was never added, or was already removed, finds no wrapper and is
                // ignored.
                if (monitorListener != null) {
                    monitor.removeListener(monitorListener);
                }
            }
        };
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized NetworkComponent get() {
        if (instance == null) {
            instance = new NetworkComponent(GarlaVelApplication.instance);
        }
        return instance;
    }

    public NetworkState networkState() {
        return networkState;
    }
}
