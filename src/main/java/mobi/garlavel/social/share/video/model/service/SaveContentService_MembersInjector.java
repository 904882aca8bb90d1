/*
 * Fills the seven dependency fields of a SaveContentService with Lazy wrappers around the
 * Providers given at construction. injectMembers builds one DoubleCheck.lazy per Provider and
 * hands it to the matching static inject method, which assigns it straight to the service's field.
 * Nothing is resolved during injection: a Provider's get runs only when the service first calls
 * get on that Lazy, and the result is cached for later calls on the same Lazy. The static methods
 * can also be called on their own to set a single field.
 */
package mobi.garlavel.social.share.video.model.service;

import android.app.NotificationManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.lifecycle.UIAppLifecycleOwner;
import mobi.garlavel.notifications.SaveContentNotificationHandler;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.social.share.video.model.ContentSaver;

@DaggerGenerated
public final class SaveContentService_MembersInjector implements MembersInjector<SaveContentService> {
  /**
   * The seven Providers are held unchanged and are only read in injectMembers, where each is
   * wrapped before it reaches the service.
   */
  private final Provider<PrivacyController> privacyControllerProvider;

  private final Provider<ContentSavingManager> contentSavingManagerProvider;

  private final Provider<SaveContentNotificationHandler> notificationHandlerProvider;

  private final Provider<NotificationChannelCreator> notificationChannelCreatorProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ContentSaver> contentSaverProvider;

  private final Provider<UIAppLifecycleOwner> uiLifecycleOwnerProvider;

  /**
   * Stores the Providers in argument order. Each Provider is later routed only to the field of its
   * own type.
   */
  public SaveContentService_MembersInjector(
      Provider<PrivacyController> privacyControllerProvider,
      Provider<ContentSavingManager> contentSavingManagerProvider,
      Provider<SaveContentNotificationHandler> notificationHandlerProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ContentSaver> contentSaverProvider,
      Provider<UIAppLifecycleOwner> uiLifecycleOwnerProvider) {
    this.privacyControllerProvider = privacyControllerProvider;
    this.contentSavingManagerProvider = contentSavingManagerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.notificationChannelCreatorProvider = notificationChannelCreatorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.contentSaverProvider = contentSaverProvider;
    this.uiLifecycleOwnerProvider = uiLifecycleOwnerProvider;
  }

  /**
   * Takes the same seven Providers in the same order as the constructor. Every parameter has a
   * distinct type, so swapping two arguments fails to compile instead of cross-wiring fields.
   */
  public static MembersInjector<SaveContentService> create(
      Provider<PrivacyController> privacyControllerProvider,
      Provider<ContentSavingManager> contentSavingManagerProvider,
      Provider<SaveContentNotificationHandler> notificationHandlerProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ContentSaver> contentSaverProvider,
      Provider<UIAppLifecycleOwner> uiLifecycleOwnerProvider) {
    return new SaveContentService_MembersInjector(privacyControllerProvider, contentSavingManagerProvider, notificationHandlerProvider, notificationChannelCreatorProvider, notificationManagerProvider, contentSaverProvider, uiLifecycleOwnerProvider);
  }

  /**
   * Each call makes fresh Lazy wrappers. Two services injected by one injector share the Providers
   * but not the cached values, and whether the Providers return shared objects depends on their
   * own bindings.
   */
  @Override
  public void injectMembers(SaveContentService instance) {
    // DoubleCheck.lazy delays privacyControllerProvider.get until the first get on the Lazy, then
    // caches that result. It locks, so concurrent first calls still see one value.
    injectPrivacyController(instance, DoubleCheck.lazy(privacyControllerProvider));
    injectContentSavingManager(instance, DoubleCheck.lazy(contentSavingManagerProvider));
    injectNotificationHandler(instance, DoubleCheck.lazy(notificationHandlerProvider));
    injectNotificationChannelCreator(instance, DoubleCheck.lazy(notificationChannelCreatorProvider));
    // The Android NotificationManager is handled like the app's own types here: it is not fetched
    // until the service first asks for it.
    injectNotificationManager(instance, DoubleCheck.lazy(notificationManagerProvider));
    injectContentSaver(instance, DoubleCheck.lazy(contentSaverProvider));
    injectUiLifecycleOwner(instance, DoubleCheck.lazy(uiLifecycleOwnerProvider));
  }

  /**
   * The annotation names the field this method writes. The assignment is direct, so the field must
   * stay non-private and in this package, and a second call replaces the earlier Lazy.
   */
  @InjectedFieldSignature("mobi.garlavel.social.share.video.model.service.SaveContentService.privacyController")
  public static void injectPrivacyController(SaveContentService instance,
      Lazy<PrivacyController> privacyController) {
    instance.privacyController = privacyController;
  }

  @InjectedFieldSignature("mobi.garlavel.social.share.video.model.service.SaveContentService.contentSavingManager")
  public static void injectContentSavingManager(SaveContentService instance,
      Lazy<ContentSavingManager> contentSavingManager) {
    // No null check is made, so whatever Lazy is passed, including null, lands in the field as
    // given.
    instance.contentSavingManager = contentSavingManager;
  }

  @InjectedFieldSignature("mobi.garlavel.social.share.video.model.service.SaveContentService.notificationHandler")
  public static void injectNotificationHandler(SaveContentService instance,
      Lazy<SaveContentNotificationHandler> notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  @InjectedFieldSignature("mobi.garlavel.social.share.video.model.service.SaveContentService.notificationChannelCreator")
  public static void injectNotificationChannelCreator(SaveContentService instance,
      Lazy<NotificationChannelCreator> notificationChannelCreator) {
    instance.notificationChannelCreator = notificationChannelCreator;
  }

  @InjectedFieldSignature("mobi.garlavel.social.share.video.model.service.SaveContentService.notificationManager")
  public static void injectNotificationManager(SaveContentService instance,
      Lazy<NotificationManager> notificationManager) {
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("mobi.garlavel.social.share.video.model.service.SaveContentService.contentSaver")
  public static void injectContentSaver(SaveContentService instance,
      Lazy<ContentSaver> contentSaver) {
    // Can be called outside injectMembers to give the service a particular Lazy<ContentSaver>.
    instance.contentSaver = contentSaver;
  }

  @InjectedFieldSignature("mobi.garlavel.social.share.video.model.service.SaveContentService.uiLifecycleOwner")
  public static void injectUiLifecycleOwner(SaveContentService instance,
      Lazy<UIAppLifecycleOwner> uiLifecycleOwner) {
    // This is the last of the seven writes. None depends on another, because no Provider is called
    // during injection, so their order has no effect.
    instance.uiLifecycleOwner = uiLifecycleOwner;
  }
}
