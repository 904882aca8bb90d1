/*
 * Dagger members injector for PublishVideoService that fills the same five dependencies as the GIF
 * injector: the push notification handler, notification channel creator, NotificationManager,
 * PrivacyController and PublicationManager. Providers are captured at construction. injectMembers
 * resolves each one in turn and passes the value to a public static setter that assigns the
 * service field directly, which ties this class to those field names, their types and their
 * non-private visibility.
 */
package mobi.garlavel.studio.publish;

import android.app.NotificationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.notifications.PushNotificationHandler;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.privacy.PrivacyController;

@DaggerGenerated
public final class PublishVideoService_MembersInjector implements MembersInjector<PublishVideoService> {
  /**
   * Each provider is queried once per injectMembers call and never in the constructor, so building
   * the injector creates no dependency.
   */
  private final Provider<PushNotificationHandler> mPushNotificationHandlerProvider;

  private final Provider<NotificationChannelCreator> mNotificationChannelCreatorProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<PrivacyController> mPrivacyControllerProvider;

  private final Provider<PublicationManager> mPublicationManagerProvider;

  public PublishVideoService_MembersInjector(
      Provider<PushNotificationHandler> mPushNotificationHandlerProvider,
      Provider<NotificationChannelCreator> mNotificationChannelCreatorProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<PrivacyController> mPrivacyControllerProvider,
      Provider<PublicationManager> mPublicationManagerProvider) {
    this.mPushNotificationHandlerProvider = mPushNotificationHandlerProvider;
    this.mNotificationChannelCreatorProvider = mNotificationChannelCreatorProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.mPrivacyControllerProvider = mPrivacyControllerProvider;
    this.mPublicationManagerProvider = mPublicationManagerProvider;
  }

  public static MembersInjector<PublishVideoService> create(
      Provider<PushNotificationHandler> mPushNotificationHandlerProvider,
      Provider<NotificationChannelCreator> mNotificationChannelCreatorProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<PrivacyController> mPrivacyControllerProvider,
      Provider<PublicationManager> mPublicationManagerProvider) {
    // The factory method returns the injector as a MembersInjector. The concrete class is only
    // needed by code that calls the static setters.
    return new PublishVideoService_MembersInjector(mPushNotificationHandlerProvider, mNotificationChannelCreatorProvider, mNotificationManagerProvider, mPrivacyControllerProvider, mPublicationManagerProvider);
  }

  @Override
  public void injectMembers(PublishVideoService instance) {
    // Injection order is handler, channel creator, manager, privacy controller, then publication
    // manager. A throwing provider stops the sequence and leaves the fields after it unchanged.
    injectMPushNotificationHandler(instance, mPushNotificationHandlerProvider.get());
    injectMNotificationChannelCreator(instance, mNotificationChannelCreatorProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectMPrivacyController(instance, mPrivacyControllerProvider.get());
    injectMPublicationManager(instance, mPublicationManagerProvider.get());
  }

  /**
   * Each setter assigns exactly one field and can be used on its own. The annotation gives the
   * fully qualified name of that field.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishVideoService.mNotificationChannelCreator")
  public static void injectMNotificationChannelCreator(PublishVideoService instance,
      NotificationChannelCreator mNotificationChannelCreator) {
    instance.mNotificationChannelCreator = mNotificationChannelCreator;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishVideoService.mNotificationManager")
  public static void injectMNotificationManager(PublishVideoService instance,
      NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishVideoService.mPrivacyController")
  public static void injectMPrivacyController(PublishVideoService instance,
      PrivacyController mPrivacyController) {
    // This is a plain assignment with no null check, so a second call replaces the previous
    // controller.
    instance.mPrivacyController = mPrivacyController;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishVideoService.mPublicationManager")
  public static void injectMPublicationManager(PublishVideoService instance,
      PublicationManager mPublicationManager) {
    // If the provider is backed by PublicationManager_Factory, each injection receives a newly
    // built PublicationManager.
    instance.mPublicationManager = mPublicationManager;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishVideoService.mPushNotificationHandler")
  public static void injectMPushNotificationHandler(PublishVideoService instance,
      PushNotificationHandler mPushNotificationHandler) {
    instance.mPushNotificationHandler = mPushNotificationHandler;
  }
}
