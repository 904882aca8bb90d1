/*
 * Builds ChatAdminPickerPresenter instances from ten collaborators. These cover member pagination,
 * the chat connection and its status presenter, dialog creation, root navigation, the backend
 * facade, the chats repository, chat updates, analytics and a banner animation config. The
 * constructor or create stores one provider per collaborator. get resolves all ten and passes them
 * to newInstance, which calls the presenter constructor. The presenter field filled by
 * ChatAdminPickerFragment_MembersInjector has the type this factory returns.
 */
package mobi.garlavel.messenger2.ui.chatsettings.adminpicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.ChatUpdatesProvider;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository;
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersPaginationController;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator;

@DaggerGenerated
public final class ChatAdminPickerPresenter_Factory implements Factory<ChatAdminPickerPresenter> {
  /**
   * The ten provider fields are assigned once, in the constructor. Their declaration order matches
   * the argument order used by the constructor, create, get and newInstance, so a new dependency
   * must be added at the same position in all five places.
   */
  private final Provider<ChatMembersPaginationController> membersPaginationControllerProvider;

  private final Provider<ChatConnectionManager> connectionManagerProvider;

  private final Provider<ChatDialogsCreator> dialogsCreatorProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<ChatBackendFacade> backendFacadeProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<ChatUpdatesProvider> updatesProviderProvider;

  private final Provider<ChatAnalyticsManager> analyticsManagerProvider;

  private final Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  private final Provider<DoubleNativeBannerAnimationConfig> bannerAnimationConfigProvider;

  /**
   * Only stores providers and resolves nothing. A missing or costly binding therefore shows up
   * only when get runs, not when the factory is built.
   */
  public ChatAdminPickerPresenter_Factory(
      Provider<ChatMembersPaginationController> membersPaginationControllerProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<ChatDialogsCreator> dialogsCreatorProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatUpdatesProvider> updatesProviderProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<DoubleNativeBannerAnimationConfig> bannerAnimationConfigProvider) {
    this.membersPaginationControllerProvider = membersPaginationControllerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.dialogsCreatorProvider = dialogsCreatorProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.backendFacadeProvider = backendFacadeProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.updatesProviderProvider = updatesProviderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectionStatusPresenterProvider = connectionStatusPresenterProvider;
    this.bannerAnimationConfigProvider = bannerAnimationConfigProvider;
  }

  @Override
  public ChatAdminPickerPresenter get() {
    // All ten providers are resolved on every call, from left to right, and a new presenter is
    // constructed each time. If any provider throws, the exception propagates and no presenter is
    // built. Providers already resolved in that call have still done their work, for example
    // creating unscoped instances that are then discarded.
    return newInstance(membersPaginationControllerProvider.get(), connectionManagerProvider.get(), dialogsCreatorProvider.get(), rootNavigationControllerProvider.get(), backendFacadeProvider.get(), chatsRepositoryProvider.get(), updatesProviderProvider.get(), analyticsManagerProvider.get(), connectionStatusPresenterProvider.get(), bannerAnimationConfigProvider.get());
  }

  /**
   * Takes the same parameters, in the same order, as the constructor and simply forwards them.
   */
  public static ChatAdminPickerPresenter_Factory create(
      Provider<ChatMembersPaginationController> membersPaginationControllerProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<ChatDialogsCreator> dialogsCreatorProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatUpdatesProvider> updatesProviderProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<DoubleNativeBannerAnimationConfig> bannerAnimationConfigProvider) {
    return new ChatAdminPickerPresenter_Factory(membersPaginationControllerProvider, connectionManagerProvider, dialogsCreatorProvider, rootNavigationControllerProvider, backendFacadeProvider, chatsRepositoryProvider, updatesProviderProvider, analyticsManagerProvider, connectionStatusPresenterProvider, bannerAnimationConfigProvider);
  }

  /**
   * All ten parameter types are distinct, so swapping two arguments here or in get fails to
   * compile rather than passing the wrong collaborator. When the presenter constructor changes,
   * this signature and the call inside it must change in step.
   */
  public static ChatAdminPickerPresenter newInstance(
      ChatMembersPaginationController membersPaginationController,
      ChatConnectionManager connectionManager, ChatDialogsCreator dialogsCreator,
      RootNavigationController rootNavigationController, ChatBackendFacade backendFacade,
      ChatsRepository chatsRepository, ChatUpdatesProvider updatesProvider,
      ChatAnalyticsManager analyticsManager, ConnectionStatusPresenter connectionStatusPresenter,
      DoubleNativeBannerAnimationConfig bannerAnimationConfig) {
    return new ChatAdminPickerPresenter(membersPaginationController, connectionManager, dialogsCreator, rootNavigationController, backendFacade, chatsRepository, updatesProvider, analyticsManager, connectionStatusPresenter, bannerAnimationConfig);
  }
}
