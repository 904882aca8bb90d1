/*
 * Injects the controller and displayer into fields of LoadThumbNotificationWork. Unlike the
 * service injector, it resolves both dependencies eagerly at injection time rather than wrapping
 * them in Lazy, so the fields hold the objects themselves.
 */
package mobi.garlavel.notifications.handlers.thumb;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.notifications.displayers.NotificationDisplayer;

@DaggerGenerated
public final class LoadThumbNotificationWork_MembersInjector implements MembersInjector<LoadThumbNotificationWork> {
  private final Provider<LoadThumbNotificationController> controllerProvider;

  private final Provider<NotificationDisplayer> displayerProvider;

  public LoadThumbNotificationWork_MembersInjector(
      Provider<LoadThumbNotificationController> controllerProvider,
      Provider<NotificationDisplayer> displayerProvider) {
    this.controllerProvider = controllerProvider;
    this.displayerProvider = displayerProvider;
  }

  public static MembersInjector<LoadThumbNotificationWork> create(
      Provider<LoadThumbNotificationController> controllerProvider,
      Provider<NotificationDisplayer> displayerProvider) {
    return new LoadThumbNotificationWork_MembersInjector(controllerProvider, displayerProvider);
  }

  @Override
  public void injectMembers(LoadThumbNotificationWork instance) {
    // Both providers are queried here, controller first. If the displayer provider throws, the
    // controller field has already been assigned while the displayer field has not. A new
    // injection of the same instance overwrites both fields with fresh provider results.
    injectLoadThumbNotificationController(instance, controllerProvider.get());
    injectNotificationDisplayer(instance, displayerProvider.get());
  }

  /**
   * The annotation names the field this method assigns. The static form lets generated components
   * inject without building this injector.
   */
  @InjectedFieldSignature("mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationWork.loadThumbNotificationController")
  public static void injectLoadThumbNotificationController(LoadThumbNotificationWork instance,
      LoadThumbNotificationController loadThumbNotificationController) {
    instance.loadThumbNotificationController = loadThumbNotificationController;
  }

  @InjectedFieldSignature("mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationWork.notificationDisplayer")
  public static void injectNotificationDisplayer(LoadThumbNotificationWork instance,
      NotificationDisplayer notificationDisplayer) {
    instance.notificationDisplayer = notificationDisplayer;
  }
}
