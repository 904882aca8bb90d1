package mobi.garlavel.messenger;

import javax.inject.Inject;

import mobi.garlavel.analytics.inner.messenger.MessengerOpenAnalytics;

/**
 * Messenger v1's start (AfterFirstStartLifecycleStartup): its open state follows the screens.
 */
public class MessengerInitializer {

    private final MessengerOpenManager messengerOpenManager;
    private final MessengerOpenAnalytics messengerOpenAnalytics;

    @Inject
    public MessengerInitializer(MessengerOpenManager messengerOpenManager, MessengerOpenAnalytics messengerOpenAnalytics) {
        this.messengerOpenManager = messengerOpenManager;
        this.messengerOpenAnalytics = messengerOpenAnalytics;
    }

    /** Call once, at start. */
    public void init() {
        messengerOpenManager.init();
    }
}
