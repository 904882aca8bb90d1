/*
 * Fills the injected fields of a NotificationWork that already exists, instead of constructing
 * one. injectMembers first hands the AppInstallationManager to
 * AppBandmasterNeededBaseWork_MembersInjector, which performs that assignment. It then sets
 * pushNotificationHandler itself. Each provider is read once per injectMembers call, so whether
 * separate works share a handler depends on the binding.
 */
package mobi.garlavel.debugpanel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.notifications.PushNotificationHandler;
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector;

@DaggerGenerated
public final class NotificationWork_MembersInjector implements MembersInjector<NotificationWork> {
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  public NotificationWork_MembersInjector(Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
  }

  public static MembersInjector<NotificationWork> create(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider) {
    return new NotificationWork_MembersInjector(appInstallationManagerProvider, pushNotificationHandlerProvider);
  }

  @Override
  public void injectMembers(NotificationWork instance) {
    AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appInstallationManagerProvider.get());
    injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
  }

  /**
   * Writes the field directly, so pushNotificationHandler must stay non-private and reachable from
   * this package. The annotation records which field this setter targets, and the method can be
   * called alone to set just that field.
   */
  @InjectedFieldSignature("mobi.garlavel.debugpanel.NotificationWork.pushNotificationHandler")
  public static void injectPushNotificationHandler(NotificationWork instance,
      PushNotificationHandler pushNotificationHandler) {
    instance.pushNotificationHandler = pushNotificationHandler;
  }
}
