/*
 * Dagger factory that builds AppOpenSourceController from seven providers, one per constructor
 * dependency. create stores the providers; get() resolves each of them and passes the results
 * through newInstance to the constructor. The controller class carries @Singleton, but this
 * factory holds no instance, so every get() call constructs a new controller.
 */
package mobi.garlavel.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.notifications.action.NotificationActionsAnalytics;
import mobi.garlavel.notifications.featured.PushNotificationsManager;
import mobi.garlavel.util.deeplink.DeepLinkingProcessor;
import mobi.garlavel.util.resources.ResourcesProvider;

@DaggerGenerated
public final class AppOpenSourceController_Factory implements Factory<AppOpenSourceController> {
  /**
   * Each provider field pairs with one constructor parameter of the same type, and the field order
   * here matches the constructor's parameter list.
   */
  private final Provider<DeepLinkingProcessor> deepLinkingProcessorProvider;

  private final Provider<AppOpenStateController> stateControllerProvider;

  private final Provider<InnerAnalytic> analyticProvider;

  /**
   * The push manager precedes the counter delegate here and in every argument list below, as in
   * the controller's constructor, even though the controller assigns the delegate field first.
   */
  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  private final Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider;

  private final Provider<NotificationActionsAnalytics> actionsAnalyticsProvider;

  /**
   * Supplies the ResourcesProvider dependency; the doubled name is the type name with Provider
   * appended.
   */
  private final Provider<ResourcesProvider> resourcesProviderProvider;

  public AppOpenSourceController_Factory(
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<AppOpenStateController> stateControllerProvider,
      Provider<InnerAnalytic> analyticProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider,
      Provider<NotificationActionsAnalytics> actionsAnalyticsProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.deepLinkingProcessorProvider = deepLinkingProcessorProvider;
    this.stateControllerProvider = stateControllerProvider;
    this.analyticProvider = analyticProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.counterManagerDelegateProvider = counterManagerDelegateProvider;
    this.actionsAnalyticsProvider = actionsAnalyticsProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  @Override
  public AppOpenSourceController get() {
    // Resolves all seven providers on every call, left to right in constructor order; a provider
    // that throws stops construction before the controller is made.
    return newInstance(deepLinkingProcessorProvider.get(), stateControllerProvider.get(), analyticProvider.get(), pushNotificationsManagerProvider.get(), counterManagerDelegateProvider.get(), actionsAnalyticsProvider.get(), resourcesProviderProvider.get());
  }

  public static AppOpenSourceController_Factory create(
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<AppOpenStateController> stateControllerProvider,
      Provider<InnerAnalytic> analyticProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider,
      Provider<NotificationActionsAnalytics> actionsAnalyticsProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    // Only wraps the providers; nothing is resolved until get() runs.
    return new AppOpenSourceController_Factory(deepLinkingProcessorProvider, stateControllerProvider, analyticProvider, pushNotificationsManagerProvider, counterManagerDelegateProvider, actionsAnalyticsProvider, resourcesProviderProvider);
  }

  public static AppOpenSourceController newInstance(DeepLinkingProcessor deepLinkingProcessor,
      AppOpenStateController stateController, InnerAnalytic innerAnalytic,
      PushNotificationsManager pushNotificationsManager,
      NotificationCounterManagerDelegate counterManagerDelegate,
      NotificationActionsAnalytics actionsAnalytics, ResourcesProvider resourcesProvider) {
    // Direct constructor call for callers that already hold all seven dependencies.
    return new AppOpenSourceController(deepLinkingProcessor, stateController, innerAnalytic, pushNotificationsManager, counterManagerDelegate, actionsAnalytics, resourcesProvider);
  }
}
