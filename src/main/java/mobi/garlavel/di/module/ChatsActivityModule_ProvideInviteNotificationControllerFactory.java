/*
 * Builds an InAppInviteNotificationsController on demand by giving the module's provider method a
 * freshly fetched NewChatCriterion and a deferred handle to
 * RealInAppInviteNotificationsController. The factory stores providers rather than instances, so
 * every get() asks the module again and returns whatever the module produces.
 */
package mobi.garlavel.di.module;

import dagger.internal.DoubleCheck;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController;
import mobi.garlavel.messenger2.notifications.inapp.RealInAppInviteNotificationsController;

/**
 * Supplies InAppInviteNotificationsController through ChatsActivityModule.provideInviteNotificationController; the same module object serves every get().
 */
@DaggerGenerated
public final class ChatsActivityModule_ProvideInviteNotificationControllerFactory implements Factory<InAppInviteNotificationsController> {
  private final ChatsActivityModule module;

  private final Provider<NewChatCriterion> chatCriterionProvider;

  private final Provider<RealInAppInviteNotificationsController> realInAppInviteNotificationsControllerProvider;

  public ChatsActivityModule_ProvideInviteNotificationControllerFactory(ChatsActivityModule module, Provider<NewChatCriterion> chatCriterionProvider, Provider<RealInAppInviteNotificationsController> realInAppInviteNotificationsControllerProvider) {
    this.module = module;
    this.chatCriterionProvider = chatCriterionProvider;
    this.realInAppInviteNotificationsControllerProvider = realInAppInviteNotificationsControllerProvider;
  }

  @Override
  public InAppInviteNotificationsController get() {
    // DoubleCheck.lazy wraps the provider so the real controller is created only when the returned
    // Lazy's get() is first called, and is then cached inside that Lazy. A new Lazy is made on
    // every get(), so that cache belongs to one result and is not shared between results.
    return provideInviteNotificationController(module, chatCriterionProvider.get(), DoubleCheck.lazy(realInAppInviteNotificationsControllerProvider));
  }

  public static ChatsActivityModule_ProvideInviteNotificationControllerFactory create(ChatsActivityModule module, Provider<NewChatCriterion> chatCriterionProvider, Provider<RealInAppInviteNotificationsController> realInAppInviteNotificationsControllerProvider) {
    return new ChatsActivityModule_ProvideInviteNotificationControllerFactory(module, chatCriterionProvider, realInAppInviteNotificationsControllerProvider);
  }

  /**
   * Static entry point that the graph may call directly. checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static InAppInviteNotificationsController provideInviteNotificationController(ChatsActivityModule instance, NewChatCriterion chatCriterion, dagger.Lazy<RealInAppInviteNotificationsController> realInAppInviteNotificationsController) {
    return Preconditions.checkNotNullFromProvides(instance.provideInviteNotificationController(chatCriterion, realInAppInviteNotificationsController));
  }
}
