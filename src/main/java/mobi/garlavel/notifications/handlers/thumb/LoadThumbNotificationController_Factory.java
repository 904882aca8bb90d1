package mobi.garlavel.notifications.handlers.thumb;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager;
import mobi.garlavel.notifications.displayers.NotificationDisplayer;
import mobi.garlavel.util.resources.ResourcesProvider;

/**
 * Dagger factory for LoadThumbNotificationController. It takes five providers, and only the events
 * tracker is handed on lazily.
 */
@DaggerGenerated
public final class LoadThumbNotificationController_Factory implements Factory<LoadThumbNotificationController> {
  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<NotificationDisplayer> displayerProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  private final Provider<ChatAppearanceExperimentManager> experimentManagerProvider;

  public LoadThumbNotificationController_Factory(
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<NotificationDisplayer> displayerProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<ChatAppearanceExperimentManager> experimentManagerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.displayerProvider = displayerProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public LoadThumbNotificationController get() {
    // Only the events tracker is wrapped in DoubleCheck.lazy, so its provider is not called until
    // the controller first calls get() on that Lazy. The result is then cached inside it. The
    // other four dependencies are resolved now, before the controller is built. Every call makes a
    // new Lazy, so separate controllers never share a cached tracker.
    return newInstance(DoubleCheck.lazy(eventsTrackerProvider), featuresHelperProvider.get(), displayerProvider.get(), resourcesProviderProvider.get(), experimentManagerProvider.get());
  }

  public static LoadThumbNotificationController_Factory create(
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<NotificationDisplayer> displayerProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<ChatAppearanceExperimentManager> experimentManagerProvider) {
    return new LoadThumbNotificationController_Factory(eventsTrackerProvider, featuresHelperProvider, displayerProvider, resourcesProviderProvider, experimentManagerProvider);
  }

  /**
   * The tracker must be passed as a Lazy, so a caller holding a ready instance has to wrap it
   * first.
   */
  public static LoadThumbNotificationController newInstance(
      Lazy<InnerEventsTracker> eventsTracker, GarlaVelAppFeaturesHelper featuresHelper,
      NotificationDisplayer displayer, ResourcesProvider resourcesProvider,
      ChatAppearanceExperimentManager experimentManager) {
    return new LoadThumbNotificationController(eventsTracker, featuresHelper, displayer, resourcesProvider, experimentManager);
  }
}
