package mobi.garlavel.analytics.inner.messenger;

import javax.inject.Inject;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.messenger.MessengerOpenManager;

/**
 * The analytics of messenger v1's open and left states (the constructor of its checked-in factory;
 * no event of the tracker names them, and nothing starts messenger v1).
 */
public class MessengerOpenAnalytics {

    private final MessengerOpenManager messengerOpenManager;
    private final InnerAnalytic innerAnalytic;

    @Inject
    public MessengerOpenAnalytics(MessengerOpenManager messengerOpenManager, InnerAnalytic innerAnalytic) {
        this.messengerOpenManager = messengerOpenManager;
        this.innerAnalytic = innerAnalytic;
    }
}
