/*
 * Assembles a ChatScreenPresenter from 34 collaborators: backend access, the socket connection,
 * paging, adapter conversion, media, navigation, notifications, analytics and a banner animation
 * config. The factory only stores one Provider per dependency. get() resolves them and forwards
 * the results to newInstance, which passes the same arguments in the same order to the presenter's
 * constructor. The context-menu presenter is the one dependency handed over as a Provider rather
 * than as a resolved object. Several of these types also feed other factories in this package,
 * such as ChatScreenUiBinder, ChatToolbarPresenter and ChatPaginationController.
 */
package mobi.garlavel.messenger2.ui.chatscreen;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.AntispamManager;
import mobi.garlavel.messenger2.BlockedUsersProvider;
import mobi.garlavel.messenger2.ChatGarlaVelMediaLoader;
import mobi.garlavel.messenger2.ChatListManager;
import mobi.garlavel.messenger2.ChatUpdatesProvider;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.di.ChatScreenViewModel;
import mobi.garlavel.messenger2.di.UploadFileToChatViewModel;
import mobi.garlavel.messenger2.media.ChatMediaController;
import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler;
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.ChatMessageToAdapterConverter;
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder;
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository;
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatGarlaVelContentBinder;
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMediaBinder;
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageItemContextMenuPresenter;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector;
import mobi.garlavel.messenger2.ui.swipedate.TimeInfoViewController;

@DaggerGenerated
public final class ChatScreenPresenter_Factory implements Factory<ChatScreenPresenter> {
  /**
   * ChatBackendFacade is also a constructor argument of ChatMessagesLoader, which sits behind
   * paginationControllerProvider, so the presenter reaches the backend both directly and through
   * pagination.
   */
  private final Provider<ChatBackendFacade> facadeProvider;

  /**
   * Resolved once per presenter, like every other provider here except the context-menu one.
   */
  private final Provider<ChatConnectionManager> connectionManagerProvider;

  /**
   * ChatMessagesLoader also consumes this repository type; the presenter's instance and the
   * loader's instance are the same object only if the repository binding is scoped.
   */
  private final Provider<ChatMessagesRepository> messagesRepositoryProvider;

  /**
   * As ChatPaginationController_Factory shows, each controller wraps a ChatMessagesLoader, which
   * itself needs the facade and repository above, so resolving this provider can build that whole
   * chain.
   */
  private final Provider<ChatPaginationController> paginationControllerProvider;

  /**
   * ScrollToBottomViewController has no dependencies; its factory builds one through a no-argument
   * constructor.
   */
  private final Provider<ScrollToBottomViewController> scrollToBottomControllerProvider;

  /**
   * An androidx Lifecycle passed to the presenter as is; which owner it belongs to is decided by
   * the binding, not by this class.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<ChatMessageToAdapterConverter> messageToAdapterConverterProvider;

  private final Provider<NewMessengerNavigator> navigatorProvider;

  /**
   * Despite the doubled name, this yields a ChatUpdatesProvider object, not a javax Provider;
   * blockedUsersProviderProvider and rootMenuItemProviderProvider follow the same pattern.
   */
  private final Provider<ChatUpdatesProvider> updatesProviderProvider;

  /**
   * TimeInfoViewController and ChatTimeInfoAnimationDirector are requested through separate
   * providers, and the factory makes no link between the two.
   */
  private final Provider<TimeInfoViewController> timeInfoControllerProvider;

  /**
   * The content, media and links binders are distinct types resolved independently, so each get()
   * fetches three separate objects.
   */
  private final Provider<ChatGarlaVelContentBinder> contentBinderProvider;

  private final Provider<ChatGarlaVelMediaLoader> mediaLoaderProvider;

  private final Provider<ChatTimeInfoAnimationDirector> animationDirectorProvider;

  private final Provider<ChatMessagesLinksBinder> linksBinderProvider;

  private final Provider<ChatListManager> listManagerProvider;

  private final Provider<AntispamManager> antispamManagerProvider;

  /**
   * ChatsRepository comes from the ui.chatlist package, which makes the chat screen depend on the
   * chat list's data as well.
   */
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<ChatMediaController> mediaControllerProvider;

  /**
   * RootNavigationController is also a dependency of ChatToolbarPresenter, and
   * ChatScreenFragment_MembersInjector writes it into the fragment, so one screen can receive it
   * along up to three paths.
   */
  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<BlockedUsersProvider> blockedUsersProviderProvider;

  /**
   * The two view-model types are requested like any other dependency and are resolved afresh for
   * every presenter this factory builds.
   */
  private final Provider<ChatScreenViewModel> screenViewModelProvider;

  private final Provider<UploadFileToChatViewModel> uploadViewModelProvider;

  private final Provider<ChatNotificationsHandler> notificationsHandlerProvider;

  /**
   * ChatScreenUiBinder also receives a ChatToolbarPresenter, a NewMessengerNavigator, a
   * NewChatCriterion and an GarlaVelAppFeaturesHelper. Whether it and this presenter share those
   * instances depends on how they are scoped, not on this class.
   */
  private final Provider<ChatScreenUiBinder> uiBinderProvider;

  private final Provider<ChatMediaBinder> mediaBinderProvider;

  /**
   * Unlike every other field, this provider is passed to the presenter unresolved and the factory
   * never calls get() on it. The presenter can therefore ask for a context-menu presenter later,
   * even more than once, and each request follows that binding's scope.
   */
  private final Provider<ChatMessageItemContextMenuPresenter> contextMenuPresenterProvider;

  private final Provider<NewChatCriterion> newChatCriterionProvider;

  /**
   * ChatToolbarPresenter_Factory builds this from a Fragment and the root navigation controller.
   */
  private final Provider<ChatToolbarPresenter> toolbarPresenterProvider;

  private final Provider<ChatAnalyticsManager> analyticsManagerProvider;

  private final Provider<InAppInviteNotificationsController> inAppInviteControllerProvider;

  private final Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  private final Provider<RootMenuItemProvider> rootMenuItemProviderProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  /**
   * This is the last constructor argument. Adding a dependency means extending the fields, the
   * constructor, create(), get() and newInstance at the same position as in the presenter's
   * constructor.
   */
  private final Provider<DoubleNativeBannerAnimationConfig> animationConfigProvider;

  /**
   * Only stores the providers. Nothing is resolved until get(), so creating the factory creates
   * none of the collaborators.
   */
  public ChatScreenPresenter_Factory(Provider<ChatBackendFacade> facadeProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<ChatMessagesRepository> messagesRepositoryProvider,
      Provider<ChatPaginationController> paginationControllerProvider,
      Provider<ScrollToBottomViewController> scrollToBottomControllerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<ChatMessageToAdapterConverter> messageToAdapterConverterProvider,
      Provider<NewMessengerNavigator> navigatorProvider,
      Provider<ChatUpdatesProvider> updatesProviderProvider,
      Provider<TimeInfoViewController> timeInfoControllerProvider,
      Provider<ChatGarlaVelContentBinder> contentBinderProvider,
      Provider<ChatGarlaVelMediaLoader> mediaLoaderProvider,
      Provider<ChatTimeInfoAnimationDirector> animationDirectorProvider,
      Provider<ChatMessagesLinksBinder> linksBinderProvider,
      Provider<ChatListManager> listManagerProvider,
      Provider<AntispamManager> antispamManagerProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatMediaController> mediaControllerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<BlockedUsersProvider> blockedUsersProviderProvider,
      Provider<ChatScreenViewModel> screenViewModelProvider,
      Provider<UploadFileToChatViewModel> uploadViewModelProvider,
      Provider<ChatNotificationsHandler> notificationsHandlerProvider,
      Provider<ChatScreenUiBinder> uiBinderProvider,
      Provider<ChatMediaBinder> mediaBinderProvider,
      Provider<ChatMessageItemContextMenuPresenter> contextMenuPresenterProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<ChatToolbarPresenter> toolbarPresenterProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<InAppInviteNotificationsController> inAppInviteControllerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<RootMenuItemProvider> rootMenuItemProviderProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<DoubleNativeBannerAnimationConfig> animationConfigProvider) {
    this.facadeProvider = facadeProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.paginationControllerProvider = paginationControllerProvider;
    this.scrollToBottomControllerProvider = scrollToBottomControllerProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.messageToAdapterConverterProvider = messageToAdapterConverterProvider;
    this.navigatorProvider = navigatorProvider;
    this.updatesProviderProvider = updatesProviderProvider;
    this.timeInfoControllerProvider = timeInfoControllerProvider;
    this.contentBinderProvider = contentBinderProvider;
    this.mediaLoaderProvider = mediaLoaderProvider;
    this.animationDirectorProvider = animationDirectorProvider;
    this.linksBinderProvider = linksBinderProvider;
    this.listManagerProvider = listManagerProvider;
    this.antispamManagerProvider = antispamManagerProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.blockedUsersProviderProvider = blockedUsersProviderProvider;
    this.screenViewModelProvider = screenViewModelProvider;
    this.uploadViewModelProvider = uploadViewModelProvider;
    this.notificationsHandlerProvider = notificationsHandlerProvider;
    this.uiBinderProvider = uiBinderProvider;
    this.mediaBinderProvider = mediaBinderProvider;
    this.contextMenuPresenterProvider = contextMenuPresenterProvider;
    this.newChatCriterionProvider = newChatCriterionProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.inAppInviteControllerProvider = inAppInviteControllerProvider;
    this.connectionStatusPresenterProvider = connectionStatusPresenterProvider;
    this.rootMenuItemProviderProvider = rootMenuItemProviderProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    this.animationConfigProvider = animationConfigProvider;
  }

  @Override
  public ChatScreenPresenter get() {
    // Java evaluates arguments left to right, so the providers are consulted in parameter order
    // and each is resolved once per call. Every call yields a new ChatScreenPresenter, and
    // contextMenuPresenterProvider is passed along as is instead of through get().
    return newInstance(facadeProvider.get(), connectionManagerProvider.get(), messagesRepositoryProvider.get(), paginationControllerProvider.get(), scrollToBottomControllerProvider.get(), lifecycleProvider.get(), messageToAdapterConverterProvider.get(), navigatorProvider.get(), updatesProviderProvider.get(), timeInfoControllerProvider.get(), contentBinderProvider.get(), mediaLoaderProvider.get(), animationDirectorProvider.get(), linksBinderProvider.get(), listManagerProvider.get(), antispamManagerProvider.get(), chatsRepositoryProvider.get(), mediaControllerProvider.get(), rootNavigationControllerProvider.get(), blockedUsersProviderProvider.get(), screenViewModelProvider.get(), uploadViewModelProvider.get(), notificationsHandlerProvider.get(), uiBinderProvider.get(), mediaBinderProvider.get(), contextMenuPresenterProvider, newChatCriterionProvider.get(), toolbarPresenterProvider.get(), analyticsManagerProvider.get(), inAppInviteControllerProvider.get(), connectionStatusPresenterProvider.get(), rootMenuItemProviderProvider.get(), appFeaturesHelperProvider.get(), animationConfigProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same 34 providers in the same order.
   */
  public static ChatScreenPresenter_Factory create(Provider<ChatBackendFacade> facadeProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<ChatMessagesRepository> messagesRepositoryProvider,
      Provider<ChatPaginationController> paginationControllerProvider,
      Provider<ScrollToBottomViewController> scrollToBottomControllerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<ChatMessageToAdapterConverter> messageToAdapterConverterProvider,
      Provider<NewMessengerNavigator> navigatorProvider,
      Provider<ChatUpdatesProvider> updatesProviderProvider,
      Provider<TimeInfoViewController> timeInfoControllerProvider,
      Provider<ChatGarlaVelContentBinder> contentBinderProvider,
      Provider<ChatGarlaVelMediaLoader> mediaLoaderProvider,
      Provider<ChatTimeInfoAnimationDirector> animationDirectorProvider,
      Provider<ChatMessagesLinksBinder> linksBinderProvider,
      Provider<ChatListManager> listManagerProvider,
      Provider<AntispamManager> antispamManagerProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatMediaController> mediaControllerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<BlockedUsersProvider> blockedUsersProviderProvider,
      Provider<ChatScreenViewModel> screenViewModelProvider,
      Provider<UploadFileToChatViewModel> uploadViewModelProvider,
      Provider<ChatNotificationsHandler> notificationsHandlerProvider,
      Provider<ChatScreenUiBinder> uiBinderProvider,
      Provider<ChatMediaBinder> mediaBinderProvider,
      Provider<ChatMessageItemContextMenuPresenter> contextMenuPresenterProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<ChatToolbarPresenter> toolbarPresenterProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<InAppInviteNotificationsController> inAppInviteControllerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<RootMenuItemProvider> rootMenuItemProviderProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<DoubleNativeBannerAnimationConfig> animationConfigProvider) {
    return new ChatScreenPresenter_Factory(facadeProvider, connectionManagerProvider, messagesRepositoryProvider, paginationControllerProvider, scrollToBottomControllerProvider, lifecycleProvider, messageToAdapterConverterProvider, navigatorProvider, updatesProviderProvider, timeInfoControllerProvider, contentBinderProvider, mediaLoaderProvider, animationDirectorProvider, linksBinderProvider, listManagerProvider, antispamManagerProvider, chatsRepositoryProvider, mediaControllerProvider, rootNavigationControllerProvider, blockedUsersProviderProvider, screenViewModelProvider, uploadViewModelProvider, notificationsHandlerProvider, uiBinderProvider, mediaBinderProvider, contextMenuPresenterProvider, newChatCriterionProvider, toolbarPresenterProvider, analyticsManagerProvider, inAppInviteControllerProvider, connectionStatusPresenterProvider, rootMenuItemProviderProvider, appFeaturesHelperProvider, animationConfigProvider);
  }

  /**
   * Bypasses providers except for the context-menu one: callers supply resolved objects, which
   * reach ChatScreenPresenter's constructor by position. This parameter list must therefore stay
   * in the constructor's order.
   */
  public static ChatScreenPresenter newInstance(ChatBackendFacade facade,
      ChatConnectionManager connectionManager, ChatMessagesRepository messagesRepository,
      ChatPaginationController paginationController,
      ScrollToBottomViewController scrollToBottomController, Lifecycle lifecycle,
      ChatMessageToAdapterConverter messageToAdapterConverter, NewMessengerNavigator navigator,
      ChatUpdatesProvider updatesProvider, TimeInfoViewController timeInfoController,
      ChatGarlaVelContentBinder contentBinder, ChatGarlaVelMediaLoader mediaLoader,
      ChatTimeInfoAnimationDirector animationDirector, ChatMessagesLinksBinder linksBinder,
      ChatListManager listManager, AntispamManager antispamManager, ChatsRepository chatsRepository,
      ChatMediaController mediaController, RootNavigationController rootNavigationController,
      BlockedUsersProvider blockedUsersProvider, ChatScreenViewModel screenViewModel,
      UploadFileToChatViewModel uploadViewModel, ChatNotificationsHandler notificationsHandler,
      ChatScreenUiBinder uiBinder, ChatMediaBinder mediaBinder,
      Provider<ChatMessageItemContextMenuPresenter> contextMenuPresenter,
      NewChatCriterion newChatCriterion, ChatToolbarPresenter toolbarPresenter,
      ChatAnalyticsManager analyticsManager, InAppInviteNotificationsController inAppInviteController,
      ConnectionStatusPresenter connectionStatusPresenter, RootMenuItemProvider rootMenuItemProvider,
      GarlaVelAppFeaturesHelper appFeaturesHelper, DoubleNativeBannerAnimationConfig animationConfig) {
    return new ChatScreenPresenter(facade, connectionManager, messagesRepository, paginationController, scrollToBottomController, lifecycle, messageToAdapterConverter, navigator, updatesProvider, timeInfoController, contentBinder, mediaLoader, animationDirector, linksBinder, listManager, antispamManager, chatsRepository, mediaController, rootNavigationController, blockedUsersProvider, screenViewModel, uploadViewModel, notificationsHandler, uiBinder, mediaBinder, contextMenuPresenter, newChatCriterion, toolbarPresenter, analyticsManager, inAppInviteController, connectionStatusPresenter, rootMenuItemProvider, appFeaturesHelper, animationConfig);
  }
}
