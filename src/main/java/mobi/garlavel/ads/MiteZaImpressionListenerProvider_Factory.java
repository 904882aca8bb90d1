/*
 * Supplies MiteZaImpressionListenerProvider for dependency injection, keeping three providers and
 * resolving them again each time get() builds a new instance. create() and the constructor both
 * only store the providers, and newInstance() is the one place the target constructor is called.
 */
package mobi.garlavel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;

/**
 * Factory for MiteZaImpressionListenerProvider: the inner events tracker, the experiments'
 * analytics and the logs facade, resolved on each get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiteZaImpressionListenerProvider_Factory implements Factory<MiteZaImpressionListenerProvider> {
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider;

  private final Provider<LogsFacade> logsFacadeProvider;

  // No provider is called here, so building the factory does not depend on any of the three
  // dependencies being available yet.
  public MiteZaImpressionListenerProvider_Factory(Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<LogsFacade> logsFacadeProvider) {
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.experimentsAnalyticsProvider = experimentsAnalyticsProvider;
    this.logsFacadeProvider = logsFacadeProvider;
  }

  @Override
  public MiteZaImpressionListenerProvider get() {
    // Arguments are evaluated left to right, so the events tracker is obtained first and the logs
    // facade last; an exception from any provider stops the build before the constructor runs.
    return newInstance(innerEventsTrackerProvider.get(), experimentsAnalyticsProvider.get(), logsFacadeProvider.get());
  }

  public static MiteZaImpressionListenerProvider_Factory create(Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<LogsFacade> logsFacadeProvider) {
    return new MiteZaImpressionListenerProvider_Factory(innerEventsTrackerProvider, experimentsAnalyticsProvider, logsFacadeProvider);
  }

  // Builds straight from ready objects in the order tracker, analytics, logs facade, matching the
  // constructor.
  public static MiteZaImpressionListenerProvider newInstance(InnerEventsTracker innerEventsTracker,
      GarlaVelExperimentsAnalytics experimentsAnalytics,
      LogsFacade logsFacade) {
    return new MiteZaImpressionListenerProvider(innerEventsTracker, experimentsAnalytics, logsFacade);
  }
}
