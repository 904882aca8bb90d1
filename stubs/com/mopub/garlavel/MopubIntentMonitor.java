// The maker's MoPub fork: the SDK's hook for the intents its ads start (a click that opens a page
// or the store); the app hands it a listener that says which of them to keep from starting.
package com.mopub.garlavel;

import android.content.Intent;

public final class MopubIntentMonitor {

    private static final MopubIntentMonitor INSTANCE = new MopubIntentMonitor();

    private volatile IntentMonitorListener listener;

    private MopubIntentMonitor() {
    }

    public static MopubIntentMonitor getInstance() {
        return INSTANCE;
    }

    public void init(IntentMonitorListener listener) {
        this.listener = listener;
    }

    /** Asked by the SDK before it starts an intent; none is kept back until a listener is set. */
    public boolean isNeedInterceptIntent(Intent intent, boolean fromApplication) {
        IntentMonitorListener current = listener;
        return current != null && current.isNeedInterceptIntent(intent, fromApplication);
    }

    public interface IntentMonitorListener {
        boolean isNeedInterceptIntent(Intent intent, boolean fromApplication);
    }
}
