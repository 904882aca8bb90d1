/*
 * Watches battery broadcasts while the lifecycle is resumed and feeds the readings to a
 * BatteryInfoCollector. start() checks the feature flag, starts the collector with the feature
 * config and adds a lifecycle observer. ON_RESUME registers the receiver; ON_PAUSE unregisters it,
 * logs the collector's start and end info and stops the collector. The active flag gates readings
 * in between: it turns false when the device reports charging or the collector rejects a reading,
 * and turns true again at each pause.
 */
package mobi.garlavel.battery;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import mobi.garlavel.util.LifecycleUtils;

public final class BatteryWatcher {
    private final Lifecycle lifecycle;
    private final Context context;
    private final BatteryWatcherFeatureProvider featureProvider;
    private final BatteryInfoCollector batteryInfoCollector;
    private final BatteryLogger batteryLogger;

    /**
     * False after monitoring stops, so later intents are ignored until the next pause resets it.
     */
    private boolean active;
    /**
     * Ensures the collector and observer are set up only once.
     */
    private boolean started;
    private final BatteryReceiver receiver;

    public BatteryWatcher(Lifecycle lifecycle, Context context, BatteryWatcherFeatureProvider featureProvider, BatteryInfoCollector batteryInfoCollector, BatteryLogger batteryLogger) {
        this.lifecycle = lifecycle;
        this.context = context;
        this.featureProvider = featureProvider;
        this.batteryInfoCollector = batteryInfoCollector;
        this.batteryLogger = batteryLogger;
        // A single receiver instance is kept so the same object is registered and unregistered.
        receiver = new BatteryReceiver(this);
        active = true;
    }

    public final void start() {
        if (started) {
            return;
        }
        // A disabled feature leaves started false, so a later start() checks the flag again.
        if (!featureProvider.isEnabled()) {
            return;
        }
        started = true;
        batteryInfoCollector.start(featureProvider.getConfig());
        // Receiver registration waits for ON_RESUME from this observer.
        LifecycleUtils.addObserver(lifecycle, new LifecycleListener(this));
    }


    private void registerReceiver() {
        // ACTION_BATTERY_CHANGED is sticky, so the current battery state is normally delivered
        // right after registering.
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    private void onBatteryIntent(Intent intent) {
        if (!active) {
            return;
        }
        // Monitoring stops as soon as the device is charging.
        if (intent.getIntExtra(BatteryManager.EXTRA_STATUS, Integer.MIN_VALUE) == BatteryManager.BATTERY_STATUS_CHARGING) {
            stopMonitoring();
            return;
        }
        int level = BatteryIntentReader.Companion.getLevel(intent);
        int scale = BatteryIntentReader.Companion.getScale(intent);
        int plugged = BatteryIntentReader.Companion.getPlugged(intent);
        boolean charging = BatteryIntentReader.Companion.isCharging(intent);
        // A false result from the collector ends monitoring, just as charging does.
        if (!batteryInfoCollector.onBatteryChanged(level, scale, plugged, charging)) {
            stopMonitoring();
        }
    }

    private void stopMonitoring() {
        active = false;
        batteryInfoCollector.stop();
    }

    private void unregisterReceiver() {
        context.unregisterReceiver(receiver);
        batteryLogger.logStart(batteryInfoCollector.getStartInfo());
        batteryLogger.logEnd(batteryInfoCollector.getEndInfo());
        batteryInfoCollector.stop();
        // Re-arms readings so the next resume monitors again even after a stop.
        active = true;
    }

    /**
     * Static, holding an explicit watcher reference, and forwards each broadcast to it.
     */
    private static final class BatteryReceiver extends BroadcastReceiver {
        private final BatteryWatcher watcher;

        public BatteryReceiver(BatteryWatcher watcher) {
            this.watcher = watcher;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            watcher.onBatteryIntent(intent);
        }
    }

    private static final class LifecycleListener implements LifecycleObserver {
        private final BatteryWatcher watcher;

        public LifecycleListener(BatteryWatcher watcher) {
            this.watcher = watcher;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public final void onResume() {
            watcher.registerReceiver();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public final void onPause() {
            watcher.unregisterReceiver();
        }
    }
}
