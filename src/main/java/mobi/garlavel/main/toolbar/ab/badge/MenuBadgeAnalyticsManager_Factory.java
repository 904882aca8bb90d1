/*
 * Builds MenuBadgeAnalyticsManager objects from an event tracker and a service locator. The
 * constructor stores two providers, and each get() pulls one tracker and one locator from them and
 * passes both to newInstance, which calls the manager constructor directly. create is the static
 * way to build the factory, and newInstance lets callers that already hold both dependencies skip
 * the providers.
 */
package mobi.garlavel.main.toolbar.ab.badge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.di.service.AppServiceLocator;

@DaggerGenerated
public final class MenuBadgeAnalyticsManager_Factory implements Factory<MenuBadgeAnalyticsManager> {
  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  private final Provider<AppServiceLocator> serviceLocatorProvider;

  public MenuBadgeAnalyticsManager_Factory(Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<AppServiceLocator> serviceLocatorProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.serviceLocatorProvider = serviceLocatorProvider;
  }

  @Override
  public MenuBadgeAnalyticsManager get() {
    // Each call builds a fresh manager; whether the tracker and locator are shared between
    // managers depends on the bindings behind the providers, not on this factory.
    return newInstance(eventsTrackerProvider.get(), serviceLocatorProvider.get());
  }

  public static MenuBadgeAnalyticsManager_Factory create(
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<AppServiceLocator> serviceLocatorProvider) {
    return new MenuBadgeAnalyticsManager_Factory(eventsTrackerProvider, serviceLocatorProvider);
  }

  public static MenuBadgeAnalyticsManager newInstance(InnerEventsTracker eventsTracker,
      AppServiceLocator serviceLocator) {
    return new MenuBadgeAnalyticsManager(eventsTracker, serviceLocator);
  }
}
