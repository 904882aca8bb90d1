/*
 * Supplies HeaderBiddingAnalyticsListener objects to Dagger. The constructor or create() keeps
 * three providers, and each get() pulls one tracker, one experiments analytics object and one
 * adaptive banner criterion from them. It then passes all three through newInstance to the
 * listener constructor.
 */
package mobi.garlavel.ads.headerbidding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion;
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;

@DaggerGenerated
public final class HeaderBiddingAnalyticsListener_Factory implements Factory<HeaderBiddingAnalyticsListener> {
  private final Provider<AdInnerEventsTracker> trackerProvider;

  private final Provider<GarlaVelExperimentsAnalytics> analyticsProvider;

  private final Provider<AdaptiveBannerCriterion> criterionProvider;

  public HeaderBiddingAnalyticsListener_Factory(Provider<AdInnerEventsTracker> trackerProvider,
      Provider<GarlaVelExperimentsAnalytics> analyticsProvider,
      Provider<AdaptiveBannerCriterion> criterionProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public HeaderBiddingAnalyticsListener get() {
    // The providers are resolved in the same order as the constructor parameters. Whether repeated
    // calls share dependencies is up to each provider, but the listener itself is new each time.
    return newInstance(trackerProvider.get(), analyticsProvider.get(), criterionProvider.get());
  }

  public static HeaderBiddingAnalyticsListener_Factory create(
      Provider<AdInnerEventsTracker> trackerProvider,
      Provider<GarlaVelExperimentsAnalytics> analyticsProvider,
      Provider<AdaptiveBannerCriterion> criterionProvider) {
    return new HeaderBiddingAnalyticsListener_Factory(trackerProvider, analyticsProvider, criterionProvider);
  }

  /**
   * Static entry that skips the providers, for callers already holding the three dependencies.
   */
  public static HeaderBiddingAnalyticsListener newInstance(AdInnerEventsTracker tracker,
      GarlaVelExperimentsAnalytics analytics, AdaptiveBannerCriterion criterion) {
    return new HeaderBiddingAnalyticsListener(tracker, analytics, criterion);
  }
}
