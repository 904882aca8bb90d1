/*
 * Builds NativeHeaderBiddingAnalyticsListener instances for Dagger from two providers, an events
 * tracker and an experiments analytics object. Both are stored once and resolved again on every
 * get(), and the two values go through newInstance to the listener constructor.
 */
package mobi.garlavel.ads.headerbidding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;

@DaggerGenerated
public final class NativeHeaderBiddingAnalyticsListener_Factory implements Factory<NativeHeaderBiddingAnalyticsListener> {
  private final Provider<AdInnerEventsTracker> trackerProvider;

  private final Provider<GarlaVelExperimentsAnalytics> analyticsProvider;

  public NativeHeaderBiddingAnalyticsListener_Factory(Provider<AdInnerEventsTracker> trackerProvider,
      Provider<GarlaVelExperimentsAnalytics> analyticsProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NativeHeaderBiddingAnalyticsListener get() {
    // Each call yields a fresh listener; the tracker and analytics values are whatever their
    // providers return at that moment.
    return newInstance(trackerProvider.get(), analyticsProvider.get());
  }

  public static NativeHeaderBiddingAnalyticsListener_Factory create(
      Provider<AdInnerEventsTracker> trackerProvider,
      Provider<GarlaVelExperimentsAnalytics> analyticsProvider) {
    return new NativeHeaderBiddingAnalyticsListener_Factory(trackerProvider, analyticsProvider);
  }

  /**
   * Lets code that already has both objects build a listener without going through providers.
   */
  public static NativeHeaderBiddingAnalyticsListener newInstance(AdInnerEventsTracker tracker,
      GarlaVelExperimentsAnalytics analytics) {
    return new NativeHeaderBiddingAnalyticsListener(tracker, analytics);
  }
}
