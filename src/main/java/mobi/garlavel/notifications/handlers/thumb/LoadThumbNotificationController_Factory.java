package mobi.garlavel.notifications.handlers.thumb;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.notifications.displayers.NotificationDisplayer;

/**
 * Dagger factory for LoadThumbNotificationController. It takes four providers, and only the events
 * tracker is handed on lazily.
 */
@DaggerGenerated
public final class LoadThumbNotificationController_Factory implements Factory<LoadThumbNotificationController> {
  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NotificationDisplayer> displayerProvider;

  public LoadThumbNotificationController_Factory(
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<NotificationDisplayer> displayerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.gsonProvider = gsonProvider;
    this.displayerProvider = displayerProvider;
  }

  @Override
  public LoadThumbNotificationController get() {
    // Only the events tracker is wrapped in DoubleCheck.lazy, so its provider is not called until
    // the controller first calls get() on that Lazy. The result is then cached inside it. The
    // other three dependencies are resolved now, before the controller is built. Every call makes a
    // new Lazy, so separate controllers never share a cached tracker.
    return newInstance(DoubleCheck.lazy(eventsTrackerProvider), featuresHelperProvider.get(), gsonProvider.get(), displayerProvider.get());
  }

  public static LoadThumbNotificationController_Factory create(
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<NotificationDisplayer> displayerProvider) {
    return new LoadThumbNotificationController_Factory(eventsTrackerProvider, featuresHelperProvider, gsonProvider, displayerProvider);
  }

  /**
   * The tracker must be passed as a Lazy, so a caller holding a ready instance has to wrap it
   * first.
   */
  public static LoadThumbNotificationController newInstance(
      Lazy<InnerEventsTracker> eventsTracker, GarlaVelAppFeaturesHelper featuresHelper,
      Gson gson, NotificationDisplayer displayer) {
    return new LoadThumbNotificationController(eventsTracker, featuresHelper, gson, displayer);
  }
}
