/*
 * Dagger factory for ToolbarMenuInteractions, which depends on the activity, an inner events
 * tracker, the menu controller and a studio analytics manager. The constructor and create only
 * keep the four providers. get resolves them and hands the values to newInstance, which calls the
 * constructor in the same order.
 */
package mobi.garlavel.main.toolbar;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.studio.StudioAnalyticsManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolbarMenuInteractions_Factory implements Factory<ToolbarMenuInteractions> {
  private final Provider<Activity> activityProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<MenuController> menuControllerProvider;

  private final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

  public ToolbarMenuInteractions_Factory(Provider<Activity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
    this.activityProvider = activityProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
  }

  @Override
  public ToolbarMenuInteractions get() {
    // Providers are read left to right, one get each per call. Every call yields a new
    // ToolbarMenuInteractions, while the four dependencies are shared or fresh according to their
    // providers' scopes.
    return newInstance(activityProvider.get(), innerEventsTrackerProvider.get(), menuControllerProvider.get(), studioAnalyticsManagerProvider.get());
  }

  public static ToolbarMenuInteractions_Factory create(Provider<Activity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
    return new ToolbarMenuInteractions_Factory(activityProvider, innerEventsTrackerProvider, menuControllerProvider, studioAnalyticsManagerProvider);
  }

  // Usable without Dagger when the four objects are already at hand; the parameter order mirrors
  // the constructor.
  public static ToolbarMenuInteractions newInstance(Activity activity,
      InnerEventsTracker innerEventsTracker, MenuController menuController,
      StudioAnalyticsManager studioAnalyticsManager) {
    return new ToolbarMenuInteractions(activity, innerEventsTracker, menuController, studioAnalyticsManager);
  }
}
