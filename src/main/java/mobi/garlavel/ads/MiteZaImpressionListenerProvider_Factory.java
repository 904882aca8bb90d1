package mobi.garlavel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion;
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker;
import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;

/**
 * Dagger Factory for MiteZaImpressionListenerProvider. All four dependencies are fetched from
 * their providers on every get(), and each call returns a new instance. Nothing is cached here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiteZaImpressionListenerProvider_Factory implements Factory<MiteZaImpressionListenerProvider> {
  private final Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider;

  private final Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider;

  private final Provider<LogsFacade> logsFacadeProvider;

  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  public MiteZaImpressionListenerProvider_Factory(
      Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<LogsFacade> logsFacadeProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    this.adInnerEventsTrackerProvider = adInnerEventsTrackerProvider;
    this.experimentsAnalyticsProvider = experimentsAnalyticsProvider;
    this.logsFacadeProvider = logsFacadeProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
  }

  @Override
  public MiteZaImpressionListenerProvider get() {
    // The argument order must match the MiteZaImpressionListenerProvider constructor. All four
    // types differ, so a swap would not compile.
    return newInstance(adInnerEventsTrackerProvider.get(), experimentsAnalyticsProvider.get(), logsFacadeProvider.get(), adaptiveBannerCriterionProvider.get());
  }

  public static MiteZaImpressionListenerProvider_Factory create(
      Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<LogsFacade> logsFacadeProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    return new MiteZaImpressionListenerProvider_Factory(adInnerEventsTrackerProvider, experimentsAnalyticsProvider, logsFacadeProvider, adaptiveBannerCriterionProvider);
  }

  // Builds the listener provider from values the caller already holds, in the same order as
  // create().
  public static MiteZaImpressionListenerProvider newInstance(AdInnerEventsTracker adInnerEventsTracker,
      GarlaVelExperimentsAnalytics experimentsAnalytics, LogsFacade logsFacade,
      AdaptiveBannerCriterion adaptiveBannerCriterion) {
    return new MiteZaImpressionListenerProvider(adInnerEventsTracker, experimentsAnalytics, logsFacade, adaptiveBannerCriterion);
  }
}
