/*
 * Dagger factory for DebugPanelInitializer, which gets the debug-panel criterion eagerly and three
 * controllers lazily. get() resolves only the criterion right away. The notification, filter and
 * events-notification controllers are each wrapped with DoubleCheck.lazy. Each one is built on the
 * first Lazy.get() and reused by that wrapper afterwards, so a controller whose Lazy is never read
 * is never constructed.
 */
package mobi.garlavel.app.start;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.debugpanel.DebugPanelNotificationController;
import mobi.garlavel.debugpanel.EventFilterController;
import mobi.garlavel.debugpanel.EventsNotificationController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugPanelInitializer_Factory implements Factory<DebugPanelInitializer> {
  private final Provider<DebugPanelNotificationController> notificationControllerProvider;

  private final Provider<EventFilterController> filterControllerProvider;

  private final Provider<EventsNotificationController> eventsNotificationControllerProvider;

  // This is the only provider read directly in get(), so it is the only dependency built whenever
  // an initializer is created.
  private final Provider<DebugPanelCriterion> criterionProvider;

  public DebugPanelInitializer_Factory(
      Provider<DebugPanelNotificationController> notificationControllerProvider,
      Provider<EventFilterController> filterControllerProvider,
      Provider<EventsNotificationController> eventsNotificationControllerProvider,
      Provider<DebugPanelCriterion> criterionProvider) {
    this.notificationControllerProvider = notificationControllerProvider;
    this.filterControllerProvider = filterControllerProvider;
    this.eventsNotificationControllerProvider = eventsNotificationControllerProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public DebugPanelInitializer get() {
    // Each get() makes new Lazy wrappers. Two initializers from this factory share controller
    // instances only if the underlying provider bindings are themselves scoped.
    return newInstance(DoubleCheck.lazy(notificationControllerProvider), DoubleCheck.lazy(filterControllerProvider), DoubleCheck.lazy(eventsNotificationControllerProvider), criterionProvider.get());
  }

  public static DebugPanelInitializer_Factory create(
      Provider<DebugPanelNotificationController> notificationControllerProvider,
      Provider<EventFilterController> filterControllerProvider,
      Provider<EventsNotificationController> eventsNotificationControllerProvider,
      Provider<DebugPanelCriterion> criterionProvider) {
    return new DebugPanelInitializer_Factory(notificationControllerProvider, filterControllerProvider, eventsNotificationControllerProvider, criterionProvider);
  }

  // Because this method takes Lazy values, callers outside Dagger must pass their own Lazy
  // wrappers, not plain controllers.
  public static DebugPanelInitializer newInstance(
      Lazy<DebugPanelNotificationController> notificationController,
      Lazy<EventFilterController> filterController,
      Lazy<EventsNotificationController> eventsNotificationController,
      DebugPanelCriterion criterion) {
    return new DebugPanelInitializer(notificationController, filterController, eventsNotificationController, criterion);
  }
}
