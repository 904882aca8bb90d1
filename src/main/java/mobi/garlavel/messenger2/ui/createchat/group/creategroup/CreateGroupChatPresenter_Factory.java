/*
 * Creates CreateGroupChatPresenter objects from thirteen providers, one per constructor parameter.
 * The constructor and create() only store the providers; nothing is resolved until get(), which
 * asks each provider once and hands the results to newInstance, which calls the presenter's
 * constructor in the same positional order. DaggerCreateGroupChatComponent builds the presenter
 * with its own direct constructor call, so a change to the presenter's parameters has to be
 * matched both in newInstance and there.
 */
package mobi.garlavel.messenger2.ui.createchat.group.creategroup;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger.ui.common.ProgressDialogController;
import mobi.garlavel.messenger2.ChatUpdatesProvider;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.di.CreateChatViewModel;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator;
import mobi.garlavel.messenger2.ui.createchat.group.ChatAvatarUploader;

@DaggerGenerated
public final class CreateGroupChatPresenter_Factory implements Factory<CreateGroupChatPresenter> {
  /**
   * Providers are kept rather than values so that each get() obtains its objects at call time;
   * whether those objects are shared or new is decided by each provider, not by this class.
   */
  private final Provider<CreateChatViewModel> createChatViewModelProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ChatConnectionManager> chatConnectionManagerProvider;

  /**
   * In DaggerCreateGroupChatComponent the connection-status presenter comes from a
   * DoubleCheck-wrapped provider, which is what makes it shared across presenters built by one
   * component.
   */
  private final Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  private final Provider<ChatDialogsCreator> chatDialogsCreatorProvider;

  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<ChatUpdatesProvider> chatUpdatesProviderProvider;

  private final Provider<NewMessengerNavigator> newMessengerNavigatorProvider;

  private final Provider<ProgressDialogController> progressDialogControllerProvider;

  private final Provider<ChatAvatarUploader> chatAvatarUploaderProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  /**
   * All thirteen type arguments differ, so swapping two parameters fails to compile instead of
   * passing a dependency to the wrong slot.
   */
  public CreateGroupChatPresenter_Factory(Provider<CreateChatViewModel> createChatViewModelProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<ChatDialogsCreator> chatDialogsCreatorProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<ChatUpdatesProvider> chatUpdatesProviderProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<ChatAvatarUploader> chatAvatarUploaderProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    this.createChatViewModelProvider = createChatViewModelProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.chatConnectionManagerProvider = chatConnectionManagerProvider;
    this.connectionStatusPresenterProvider = connectionStatusPresenterProvider;
    this.chatDialogsCreatorProvider = chatDialogsCreatorProvider;
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.chatUpdatesProviderProvider = chatUpdatesProviderProvider;
    this.newMessengerNavigatorProvider = newMessengerNavigatorProvider;
    this.progressDialogControllerProvider = progressDialogControllerProvider;
    this.chatAvatarUploaderProvider = chatAvatarUploaderProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  @Override
  public CreateGroupChatPresenter get() {
    // Providers are called left to right in constructor order, each exactly once per get(); for
    // example, two get() calls give two presenters and two calls on every provider, and the
    // presenters share a keyboard controller only if its provider returns the same object both
    // times.
    return newInstance(createChatViewModelProvider.get(), keyboardControllerProvider.get(), chatConnectionManagerProvider.get(), connectionStatusPresenterProvider.get(), chatDialogsCreatorProvider.get(), chatBackendFacadeProvider.get(), chatsRepositoryProvider.get(), rxActivityResultManagerProvider.get(), chatUpdatesProviderProvider.get(), newMessengerNavigatorProvider.get(), progressDialogControllerProvider.get(), chatAvatarUploaderProvider.get(), rootNavigationControllerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it resolves nothing, so providers may be
   * handed in before the objects they supply can be built.
   */
  public static CreateGroupChatPresenter_Factory create(Provider<CreateChatViewModel> createChatViewModelProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<ChatDialogsCreator> chatDialogsCreatorProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<ChatUpdatesProvider> chatUpdatesProviderProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<ChatAvatarUploader> chatAvatarUploaderProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    return new CreateGroupChatPresenter_Factory(createChatViewModelProvider, keyboardControllerProvider, chatConnectionManagerProvider, connectionStatusPresenterProvider, chatDialogsCreatorProvider, chatBackendFacadeProvider, chatsRepositoryProvider, rxActivityResultManagerProvider, chatUpdatesProviderProvider, newMessengerNavigatorProvider, progressDialogControllerProvider, chatAvatarUploaderProvider, rootNavigationControllerProvider);
  }

  /**
   * Builds the presenter from already resolved values with no null checks, for callers that hold
   * the objects themselves rather than providers.
   */
  public static CreateGroupChatPresenter newInstance(CreateChatViewModel createChatViewModel,
      KeyboardController keyboardController, ChatConnectionManager chatConnectionManager,
      ConnectionStatusPresenter connectionStatusPresenter, ChatDialogsCreator chatDialogsCreator,
      ChatBackendFacade chatBackendFacade, ChatsRepository chatsRepository,
      RxActivityResultManager rxActivityResultManager, ChatUpdatesProvider chatUpdatesProvider,
      NewMessengerNavigator newMessengerNavigator,
      ProgressDialogController progressDialogController, ChatAvatarUploader chatAvatarUploader,
      RootNavigationController rootNavigationController) {
    // Argument order follows the presenter constructor's declaration, each value going to the
    // parameter of the same type.
    return new CreateGroupChatPresenter(createChatViewModel, keyboardController, chatConnectionManager, connectionStatusPresenter, chatDialogsCreator, chatBackendFacade, chatsRepository, rxActivityResultManager, chatUpdatesProvider, newMessengerNavigator, progressDialogController, chatAvatarUploader, rootNavigationController);
  }
}
