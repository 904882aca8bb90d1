/*
 * Reads the active network from ConnectivityManager to report whether the device is connected,
 * what kind of network it is on and, on mobile, the operator's name. Listeners share one broadcast
 * receiver for connectivity changes. The first addListener registers it, and removeListener
 * unregisters it once the set is empty; both are synchronized, so the receiver is registered at
 * most once at a time. Each broadcast checks the connection again and passes the same boolean to
 * every listener.
 */
package co.milavia.bricks.nets.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells what network the device is on and whom it should tell when that changes.
 */
public class ConnectivityMonitor {

    public static final String TYPE_NONE = "none";
    public static final String TYPE_WIFI = "wifi";
    public static final String TYPE_MOBILE = "mobile";
    public static final String TYPE_OTHER = "other";

    public interface Listener {
        void onConnectivityChanged(boolean connected);
    }

    private final Context context;
    private final ConnectivityManager connectivityManager;
    @Nullable
    private final TelephonyManager telephonyManager;
    /**
     * A copy-on-write set, so a listener added twice is held once. The loop in onReceive walks a
     * snapshot, so listeners may add or remove themselves while they are being notified.
     */
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    @Nullable
    private BroadcastReceiver receiver;

    public ConnectivityMonitor(Context context, ConnectivityManager connectivityManager,
                               @Nullable TelephonyManager telephonyManager) {
        // Falls back to the given context only when it has no application context; the receiver is
        // registered on and unregistered from this one.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.connectivityManager = connectivityManager;
        this.telephonyManager = telephonyManager;
    }

    @Nullable
    @SuppressWarnings("deprecation")
    private NetworkInfo activeNetwork() {
        try {
            return connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    public boolean isConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /**
     * One of none, wifi, mobile or other.
     */
    @SuppressWarnings("deprecation")
    public String getNetworkConnectionType() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return TYPE_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return TYPE_MOBILE;
            default:
                // Any other connected transport, ethernet for instance, reports other.
                return TYPE_OTHER;
        }
    }

    /**
     * The mobile operator on a mobile network, else the connection type.
     */
    public String getNetworkName() {
        String type = getNetworkConnectionType();
        if (TYPE_MOBILE.equals(type) && telephonyManager != null) {
            String operator = telephonyManager.getNetworkOperatorName();
            // An empty or null operator name falls back to the type, so the answer is then
            // "mobile".
            if (!TextUtils.isEmpty(operator)) {
                return operator;
            }
        }
        return type;
    }

    /**
     * The first listener starts watching the network, the last one to leave stops it.
     */
    @SuppressWarnings("deprecation")
    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    boolean connected = isConnected();
                    for (Listener l : listeners) {
                        l.onConnectivityChanged(connected);
                    }
                }
            };
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
        // Removing a listener that was never added still unregisters the receiver when the set is
        // empty, but only if a receiver is registered.
        if (listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
