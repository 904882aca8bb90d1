/*
 * Builds GalleryAnalyticsEventsManager objects for Dagger from four providers: inner analytics,
 * sound controller, viewed-position controller and tracking value provider. The constructor only
 * stores them; get() resolves each once, in constructor order, and passes them to newInstance,
 * which calls the manager's constructor. The static create and newInstance methods let wiring code
 * make the factory or the manager directly. The manager keeps its dependencies for its whole life,
 * so provider scoping decides whether it shares the viewed-position controller with other code
 * that reads or updates that position.
 */
package mobi.garlavel.gallery.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.controllers.SoundController;
import mobi.garlavel.gallery.TrackingValueProvider;

@DaggerGenerated
public final class GalleryAnalyticsEventsManager_Factory implements Factory<GalleryAnalyticsEventsManager> {
  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<SoundController> soundControllerProvider;

  private final Provider<ContentViewedPositionController> contentViewedPositionControllerProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, yet it holds a provider of
   * TrackingValueProvider and not the value provider itself.
   */
  private final Provider<TrackingValueProvider> trackingValueProvider;

  public GalleryAnalyticsEventsManager_Factory(Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<SoundController> soundControllerProvider,
      Provider<ContentViewedPositionController> contentViewedPositionControllerProvider,
      Provider<TrackingValueProvider> trackingValueProvider) {
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.soundControllerProvider = soundControllerProvider;
    this.contentViewedPositionControllerProvider = contentViewedPositionControllerProvider;
    this.trackingValueProvider = trackingValueProvider;
  }

  @Override
  public GalleryAnalyticsEventsManager get() {
    return newInstance(innerAnalyticProvider.get(), soundControllerProvider.get(), contentViewedPositionControllerProvider.get(), trackingValueProvider.get());
  }

  public static GalleryAnalyticsEventsManager_Factory create(
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<SoundController> soundControllerProvider,
      Provider<ContentViewedPositionController> contentViewedPositionControllerProvider,
      Provider<TrackingValueProvider> trackingValueProvider) {
    return new GalleryAnalyticsEventsManager_Factory(innerAnalyticProvider, soundControllerProvider, contentViewedPositionControllerProvider, trackingValueProvider);
  }

  public static GalleryAnalyticsEventsManager newInstance(InnerAnalytic innerAnalytic,
      SoundController soundController,
      ContentViewedPositionController contentViewedPositionController,
      TrackingValueProvider trackingValueProvider) {
    return new GalleryAnalyticsEventsManager(innerAnalytic, soundController, contentViewedPositionController, trackingValueProvider);
  }
}
