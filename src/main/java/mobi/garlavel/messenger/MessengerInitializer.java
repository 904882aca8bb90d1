package mobi.garlavel.messenger;

import javax.inject.Inject;

import mobi.garlavel.analytics.inner.messenger.MessengerOpenAnalytics;

/**
 * Messenger v1's start (the constructor of its checked-in factory; the start that would take it,
 * AfterFirstStartLifecycleStartup, is absent).
 */
public class MessengerInitializer {

    private final MessengerOpenManager messengerOpenManager;
    private final MessengerOpenAnalytics messengerOpenAnalytics;

    @Inject
    public MessengerInitializer(MessengerOpenManager messengerOpenManager, MessengerOpenAnalytics messengerOpenAnalytics) {
        this.messengerOpenManager = messengerOpenManager;
        this.messengerOpenAnalytics = messengerOpenAnalytics;
    }
}
