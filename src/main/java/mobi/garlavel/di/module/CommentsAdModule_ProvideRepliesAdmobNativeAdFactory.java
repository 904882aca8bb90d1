/*
 * Provides the AdmobNativeAdAnalytic used for replies by forwarding three dependencies to
 * CommentsAdModule.provideRepliesAdmobNativeAd. The events tracker is passed as a Lazy, so the
 * module decides when, or whether, it is created. The experiments analytics and the tracking value
 * provider are resolved eagerly on each get(). A null result from the module is rejected with
 * NullPointerException.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.admob_native.AdmobNativeAdAnalytic;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;
import mobi.garlavel.gallery.TrackingValueProvider;

@DaggerGenerated
public final class CommentsAdModule_ProvideRepliesAdmobNativeAdFactory implements Factory<AdmobNativeAdAnalytic> {
  private final CommentsAdModule module;

  /**
   * Kept as a Provider rather than resolved: get() wraps it in DoubleCheck.lazy, so it is called
   * at most once per Lazy, and only if the module calls Lazy.get().
   */
  private final Provider<AdInnerEventsTracker> eventsTrackerProvider;

  private final Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  public CommentsAdModule_ProvideRepliesAdmobNativeAdFactory(CommentsAdModule module,
      Provider<AdInnerEventsTracker> eventsTrackerProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<TrackingValueProvider> trackingValueProvider) {
    this.module = module;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.experimentsAnalyticsProvider = experimentsAnalyticsProvider;
    this.trackingValueProvider = trackingValueProvider;
  }

  @Override
  public AdmobNativeAdAnalytic get() {
    // A new Lazy is built on every call, so the memoising done by DoubleCheck lasts only for that
    // Lazy; whether separate calls share one tracker depends on the underlying provider.
    return provideRepliesAdmobNativeAd(module, DoubleCheck.lazy(eventsTrackerProvider), experimentsAnalyticsProvider.get(), trackingValueProvider.get());
  }

  public static CommentsAdModule_ProvideRepliesAdmobNativeAdFactory create(CommentsAdModule module,
      Provider<AdInnerEventsTracker> eventsTrackerProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<TrackingValueProvider> trackingValueProvider) {
    return new CommentsAdModule_ProvideRepliesAdmobNativeAdFactory(module, eventsTrackerProvider, experimentsAnalyticsProvider, trackingValueProvider);
  }

  public static AdmobNativeAdAnalytic provideRepliesAdmobNativeAd(CommentsAdModule instance,
      Lazy<AdInnerEventsTracker> eventsTracker, GarlaVelExperimentsAnalytics experimentsAnalytics,
      TrackingValueProvider trackingValueProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesAdmobNativeAd(eventsTracker, experimentsAnalytics, trackingValueProvider));
  }
}
