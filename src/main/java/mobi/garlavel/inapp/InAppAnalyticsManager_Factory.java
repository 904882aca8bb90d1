/*
 * Creates InAppAnalyticsManager objects from an inner events tracker, the auth session manager and
 * the in-app preferences cache. Each get() resolves the three providers in that order and passes
 * the results straight to the manager constructor.
 */
package mobi.garlavel.inapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class InAppAnalyticsManager_Factory implements Factory<InAppAnalyticsManager> {
    private final Provider<InnerEventsTracker> eventsTrackerProvider;

    private final Provider<AuthSessionManager> authSessionManagerProvider;

    /**
     * InAppManager and InAppNotificationHandler also depend on InAppsPrefsCache, so whether they
     * all share one cache depends on how its binding is scoped.
     */
    private final Provider<InAppsPrefsCache> prefsCacheProvider;

    public InAppAnalyticsManager_Factory(Provider<InnerEventsTracker> eventsTrackerProvider,
            Provider<AuthSessionManager> authSessionManagerProvider,
            Provider<InAppsPrefsCache> prefsCacheProvider) {
        this.eventsTrackerProvider = eventsTrackerProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.prefsCacheProvider = prefsCacheProvider;
    }

    @Override
    public InAppAnalyticsManager get() {
        // Nothing is cached: a new analytics manager is built per call.
        return newInstance(eventsTrackerProvider.get(), authSessionManagerProvider.get(), prefsCacheProvider.get());
    }

    public static InAppAnalyticsManager_Factory create(Provider<InnerEventsTracker> eventsTrackerProvider,
            Provider<AuthSessionManager> authSessionManagerProvider,
            Provider<InAppsPrefsCache> prefsCacheProvider) {
        return new InAppAnalyticsManager_Factory(eventsTrackerProvider, authSessionManagerProvider,
                prefsCacheProvider);
    }

    /**
     * Skips the providers for callers that already hold the three objects.
     */
    public static InAppAnalyticsManager newInstance(InnerEventsTracker eventsTracker,
            AuthSessionManager authSessionManager, InAppsPrefsCache prefsCache) {
        return new InAppAnalyticsManager(eventsTracker, authSessionManager, prefsCache);
    }
}
