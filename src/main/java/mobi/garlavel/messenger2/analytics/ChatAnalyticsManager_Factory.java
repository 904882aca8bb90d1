/*
 * Builds ChatAnalyticsManager objects on demand. It takes the InnerEventsTracker from an injected
 * provider when get() runs, not when the factory is constructed.
 */
package mobi.garlavel.messenger2.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@DaggerGenerated
public final class ChatAnalyticsManager_Factory implements Factory<ChatAnalyticsManager> {
    private final Provider<InnerEventsTracker> trackerProvider;

    public ChatAnalyticsManager_Factory(Provider<InnerEventsTracker> provider) {
        this.trackerProvider = provider;
    }

    @Override // javax.inject.Provider
    public ChatAnalyticsManager get() {
        // Each call makes a fresh manager with new; whether managers share a tracker depends only
        // on what trackerProvider returns.
        return newInstance(this.trackerProvider.get());
    }

    public static ChatAnalyticsManager_Factory create(Provider<InnerEventsTracker> provider) {
        return new ChatAnalyticsManager_Factory(provider);
    }

    /**
     * Skips the providers, so callers that already hold a tracker can construct the manager
     * directly.
     */
    public static ChatAnalyticsManager newInstance(InnerEventsTracker innerEventsTracker) {
        return new ChatAnalyticsManager(innerEventsTracker);
    }
}
