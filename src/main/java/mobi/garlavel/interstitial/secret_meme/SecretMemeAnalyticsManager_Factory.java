/*
 * Dagger factory for SecretMemeAnalyticsManager. It keeps a single provider of InnerEventsTracker,
 * and each get resolves that provider and hands the tracker to newInstance, which constructs a new
 * manager.
 */
package mobi.garlavel.interstitial.secret_meme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@DaggerGenerated
public final class SecretMemeAnalyticsManager_Factory implements Factory<SecretMemeAnalyticsManager> {
    private final Provider<InnerEventsTracker> eventsTrackerProvider;

    public SecretMemeAnalyticsManager_Factory(Provider<InnerEventsTracker> eventsTrackerProvider) {
        this.eventsTrackerProvider = eventsTrackerProvider;
    }

    public static SecretMemeAnalyticsManager_Factory create(
            Provider<InnerEventsTracker> eventsTrackerProvider) {
        return new SecretMemeAnalyticsManager_Factory(eventsTrackerProvider);
    }

    /**
     * Constructs a manager from a tracker already in hand, without going through the provider.
     */
    public static SecretMemeAnalyticsManager newInstance(InnerEventsTracker eventsTracker) {
        return new SecretMemeAnalyticsManager(eventsTracker);
    }

    @Override
    public SecretMemeAnalyticsManager get() {
        return newInstance(eventsTrackerProvider.get());
    }
}
