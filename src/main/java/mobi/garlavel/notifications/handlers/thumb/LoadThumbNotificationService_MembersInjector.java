/*
 * Injects the controller and displayer into fields of LoadThumbNotificationService. Both are
 * injected as dagger Lazy wrappers, not as resolved objects. So injectMembers only stores
 * wrappers, and each provider is first queried when the service calls get() on its Lazy. The two
 * static inject methods write the fields directly, so those fields cannot be private.
 */
package mobi.garlavel.notifications.handlers.thumb;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.notifications.displayers.NotificationDisplayer;

@DaggerGenerated
public final class LoadThumbNotificationService_MembersInjector implements MembersInjector<LoadThumbNotificationService> {
  private final Provider<LoadThumbNotificationController> controllerProvider;

  private final Provider<NotificationDisplayer> displayerProvider;

  public LoadThumbNotificationService_MembersInjector(
      Provider<LoadThumbNotificationController> controllerProvider,
      Provider<NotificationDisplayer> displayerProvider) {
    this.controllerProvider = controllerProvider;
    this.displayerProvider = displayerProvider;
  }

  public static MembersInjector<LoadThumbNotificationService> create(
      Provider<LoadThumbNotificationController> controllerProvider,
      Provider<NotificationDisplayer> displayerProvider) {
    return new LoadThumbNotificationService_MembersInjector(controllerProvider, displayerProvider);
  }

  @Override
  public void injectMembers(LoadThumbNotificationService instance) {
    // DoubleCheck.lazy calls the provider at most once, on the first get(), and returns the cached
    // value after that. Each injectMembers call makes new wrappers, so two service instances never
    // share a cached controller through them.
    injectLoadThumbNotificationController(instance, DoubleCheck.lazy(controllerProvider));
    injectNotificationDisplayer(instance, DoubleCheck.lazy(displayerProvider));
  }

  /**
   * The annotation names the exact field this method writes. It is a plain assignment with no null
   * check.
   */
  @InjectedFieldSignature("mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService.loadThumbNotificationController")
  public static void injectLoadThumbNotificationController(
      LoadThumbNotificationService instance,
      Lazy<LoadThumbNotificationController> loadThumbNotificationController) {
    instance.loadThumbNotificationController = loadThumbNotificationController;
  }

  @InjectedFieldSignature("mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService.notificationDisplayer")
  public static void injectNotificationDisplayer(LoadThumbNotificationService instance,
      Lazy<NotificationDisplayer> notificationDisplayer) {
    instance.notificationDisplayer = notificationDisplayer;
  }
}
