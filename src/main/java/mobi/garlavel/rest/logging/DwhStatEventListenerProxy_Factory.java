/*
 * Dagger factory for the event listener proxy: each get() builds a new proxy and wraps each
 * dependency provider in DoubleCheck.lazy, so the connectivity manager and events tracker are
 * fetched only when first needed and at most once per Lazy.
 */
package mobi.garlavel.rest.logging;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.util.GarlaVelConnectivityManager;

public final class DwhStatEventListenerProxy_Factory implements Factory<DwhStatEventListenerProxy> {
    private final Provider<GarlaVelConnectivityManager> garlaVelConnectivityManagerProvider;
    private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

    public DwhStatEventListenerProxy_Factory(Provider<GarlaVelConnectivityManager> garlaVelConnectivityManagerProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider) {
        this.garlaVelConnectivityManagerProvider = garlaVelConnectivityManagerProvider;
        this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    }

    @Override
    public DwhStatEventListenerProxy get() {
        // DoubleCheck.lazy makes a fresh Lazy on each call, so two proxies from this factory do
        // not share memoized values, though the providers themselves may return shared instances.
        return newInstance(DoubleCheck.lazy(garlaVelConnectivityManagerProvider), DoubleCheck.lazy(innerEventsTrackerProvider));
    }

    public static DwhStatEventListenerProxy_Factory create(Provider<GarlaVelConnectivityManager> garlaVelConnectivityManagerProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider) {
        return new DwhStatEventListenerProxy_Factory(garlaVelConnectivityManagerProvider, innerEventsTrackerProvider);
    }

    /**
     * Builds a proxy from ready Lazy values without going through the providers.
     */
    public static DwhStatEventListenerProxy newInstance(Lazy<GarlaVelConnectivityManager> garlaVelConnectivityManager, Lazy<InnerEventsTracker> innerEventsTracker) {
        return new DwhStatEventListenerProxy(garlaVelConnectivityManager, innerEventsTracker);
    }
}
