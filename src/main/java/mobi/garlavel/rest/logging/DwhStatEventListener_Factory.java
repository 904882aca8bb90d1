/*
 * Dagger factory that builds RealDwhStatEventListener from a connectivity manager and an inner
 * events tracker.
 */
package mobi.garlavel.rest.logging;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.util.GarlaVelConnectivityManager;

public final class DwhStatEventListener_Factory implements Factory<RealDwhStatEventListener> {
   private final Provider<GarlaVelConnectivityManager> garlaVelConnectivityManagerProvider;
   private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

   public DwhStatEventListener_Factory(Provider<GarlaVelConnectivityManager> garlaVelConnectivityManagerProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider) {
      this.garlaVelConnectivityManagerProvider = garlaVelConnectivityManagerProvider;
      this.innerEventsTrackerProvider = innerEventsTrackerProvider;
   }

   /**
    * Static alternative to the constructor; it only stores the two providers and builds nothing
    * yet.
    */
   public static DwhStatEventListener_Factory create(Provider<GarlaVelConnectivityManager> garlaVelConnectivityManagerProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider) {
      return new DwhStatEventListener_Factory(garlaVelConnectivityManagerProvider, innerEventsTrackerProvider);
   }

   /**
    * Builds an instance straight from ready values, without going through the providers.
    */
   public static RealDwhStatEventListener newDwhStatEventListener(GarlaVelConnectivityManager connectivityManager, InnerEventsTracker innerEventsTracker) {
      return new RealDwhStatEventListener(connectivityManager, innerEventsTracker);
   }

   /**
    * Each call asks both providers again and returns a new listener, so this factory caches
    * nothing itself; any sharing depends on what the providers return.
    */
   @Override
   public RealDwhStatEventListener get() {
      return new RealDwhStatEventListener(this.garlaVelConnectivityManagerProvider.get(), this.innerEventsTrackerProvider.get());
   }
}
