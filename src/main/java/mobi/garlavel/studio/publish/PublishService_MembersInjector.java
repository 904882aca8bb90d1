/*
 * Dagger members injector for PublishService that sets seven fields after the service object
 * exists: a ProfileUpdateHelper, a push notification handler, a notification channel creator, the
 * NotificationManager, a PrivacyController, a PublicationManager and a
 * PublishMemeCategoriesRepository. Construction only records one provider per field. injectMembers
 * later asks each provider for a value and forwards it to the matching public static setter, which
 * assigns the field directly. Because of that direct assignment, renaming a field, changing its
 * type or making it private in PublishService breaks this class.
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
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesRepository;

@DaggerGenerated
public final class PublishService_MembersInjector implements MembersInjector<PublishService> {
  /**
   * There is one provider per injected field, held for the injector's lifetime. Values are looked
   * up only when injectMembers runs, so each call may yield new or shared instances depending on
   * how each provider is bound.
   */
  private final Provider<ProfileUpdateHelper> mProfileUpdateHelperProvider;

  private final Provider<PushNotificationHandler> mPushNotificationHandlerProvider;

  private final Provider<NotificationChannelCreator> mNotificationChannelCreatorProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<PrivacyController> mPrivacyControllerProvider;

  private final Provider<PublicationManager> mPublicationManagerProvider;

  private final Provider<PublishMemeCategoriesRepository> mPublishMemeCategoriesRepositoryProvider;

  public PublishService_MembersInjector(
      Provider<ProfileUpdateHelper> mProfileUpdateHelperProvider,
      Provider<PushNotificationHandler> mPushNotificationHandlerProvider,
      Provider<NotificationChannelCreator> mNotificationChannelCreatorProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<PrivacyController> mPrivacyControllerProvider,
      Provider<PublicationManager> mPublicationManagerProvider,
      Provider<PublishMemeCategoriesRepository> mPublishMemeCategoriesRepositoryProvider) {
    this.mProfileUpdateHelperProvider = mProfileUpdateHelperProvider;
    this.mPushNotificationHandlerProvider = mPushNotificationHandlerProvider;
    this.mNotificationChannelCreatorProvider = mNotificationChannelCreatorProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.mPrivacyControllerProvider = mPrivacyControllerProvider;
    this.mPublicationManagerProvider = mPublicationManagerProvider;
    this.mPublishMemeCategoriesRepositoryProvider = mPublishMemeCategoriesRepositoryProvider;
  }

  /**
   * Argument order mirrors the constructor. Because each parameter has a different generic
   * Provider type, a mismatched argument fails to compile instead of injecting the wrong object.
   */
  public static MembersInjector<PublishService> create(
      Provider<ProfileUpdateHelper> mProfileUpdateHelperProvider,
      Provider<PushNotificationHandler> mPushNotificationHandlerProvider,
      Provider<NotificationChannelCreator> mNotificationChannelCreatorProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<PrivacyController> mPrivacyControllerProvider,
      Provider<PublicationManager> mPublicationManagerProvider,
      Provider<PublishMemeCategoriesRepository> mPublishMemeCategoriesRepositoryProvider) {
    return new PublishService_MembersInjector(mProfileUpdateHelperProvider, mPushNotificationHandlerProvider, mNotificationChannelCreatorProvider, mNotificationManagerProvider, mPrivacyControllerProvider, mPublicationManagerProvider, mPublishMemeCategoriesRepositoryProvider);
  }

  @Override
  public void injectMembers(PublishService instance) {
    // Injection starts with ProfileUpdateHelper, the one dependency the GIF and video injectors do
    // not set. Provider calls happen in this sequence, so a failure partway leaves the later
    // fields unset while the earlier ones are already assigned.
    injectMProfileUpdateHelper(instance, mProfileUpdateHelperProvider.get());
    injectMPushNotificationHandler(instance, mPushNotificationHandlerProvider.get());
    injectMNotificationChannelCreator(instance, mNotificationChannelCreatorProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectMPrivacyController(instance, mPrivacyControllerProvider.get());
    injectMPublicationManager(instance, mPublicationManagerProvider.get());
    // The categories repository is resolved last. If its provider throws, every other field has
    // already been filled.
    injectMPublishMemeCategoriesRepository(instance, mPublishMemeCategoriesRepositoryProvider.get());
  }

  /**
   * These setters are public and static, so a single field can be assigned without running the
   * full injection. The annotation names the exact field each setter writes.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishService.mNotificationChannelCreator")
  public static void injectMNotificationChannelCreator(PublishService instance,
      NotificationChannelCreator mNotificationChannelCreator) {
    instance.mNotificationChannelCreator = mNotificationChannelCreator;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishService.mNotificationManager")
  public static void injectMNotificationManager(PublishService instance,
      NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishService.mPrivacyController")
  public static void injectMPrivacyController(PublishService instance,
      PrivacyController mPrivacyController) {
    instance.mPrivacyController = mPrivacyController;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishService.mProfileUpdateHelper")
  public static void injectMProfileUpdateHelper(PublishService instance,
      ProfileUpdateHelper mProfileUpdateHelper) {
    // No null check is made, so a null from the provider is stored as is.
    instance.mProfileUpdateHelper = mProfileUpdateHelper;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishService.mPublicationManager")
  public static void injectMPublicationManager(PublishService instance,
      PublicationManager mPublicationManager) {
    instance.mPublicationManager = mPublicationManager;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishService.mPublishMemeCategoriesRepository")
  public static void injectMPublishMemeCategoriesRepository(PublishService instance,
      PublishMemeCategoriesRepository mPublishMemeCategoriesRepository) {
    // This overwrites any repository already present on the instance.
    instance.mPublishMemeCategoriesRepository = mPublishMemeCategoriesRepository;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishService.mPushNotificationHandler")
  public static void injectMPushNotificationHandler(PublishService instance,
      PushNotificationHandler mPushNotificationHandler) {
    // The declaration order of these setters has no effect on injection order, which injectMembers
    // alone fixes.
    instance.mPushNotificationHandler = mPushNotificationHandler;
  }
}
