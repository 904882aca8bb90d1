/*
 * Assembles a CreateChatPresenter from fourteen collaborators, each held behind its own provider.
 * The types are SearchViewController, SearchChatUsersRepository, ChatConnectionManager,
 * RootNavigationController, AuthSessionManager, ChatBackendFacade, ChatListManager, two criteria,
 * KeyboardController, ChatScreenNavigator, ChatDialogsCreator, ConnectionStatusPresenter and
 * ChatAnalyticsManager. The constructor and create only store the providers. get resolves all
 * fourteen in one pass and passes them to newInstance, which maps them one to one onto the
 * presenter's constructor. Nothing is cached, so each get builds a new presenter and queries every
 * provider again.
 */
package mobi.garlavel.messenger2.ui.createchat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.ChatListManager;
import mobi.garlavel.messenger2.ChatScreenNavigator;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.criterion.OpenChatAnnouncementCriterion;
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.SearchViewController;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class CreateChatPresenter_Factory implements Factory<CreateChatPresenter> {
  /**
   * Field order matches the parameter order used by every method here. Adding a dependency means
   * adding a field, a parameter to the constructor, to create and to newInstance, and an argument
   * in get, each at the same position.
   */
  private final Provider<SearchViewController> searchViewControllerProvider;

  private final Provider<SearchChatUsersRepository> searchChatUsersRepositoryProvider;

  private final Provider<ChatConnectionManager> chatConnectionManagerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  private final Provider<ChatListManager> chatListManagerProvider;

  private final Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ChatScreenNavigator> chatScreenNavigatorProvider;

  /**
   * ChatDialogsCreator also arrives through a provider, so that provider alone decides whether
   * several presenters share one creator.
   */
  private final Provider<ChatDialogsCreator> chatDialogsCreatorProvider;

  /**
   * The status presenter is a constructor argument, so CreateChatPresenter is handed one built
   * elsewhere rather than building its own.
   */
  private final Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  private final Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider;

  private final Provider<OpenChatAnnouncementCriterion> openChatAnnouncementCriterionProvider;

  /**
   * Stores the fourteen providers without calling any of them, so building the factory has no side
   * effects. Any failure from a provider shows up only when get runs.
   */
  public CreateChatPresenter_Factory(Provider<SearchViewController> searchViewControllerProvider,
      Provider<SearchChatUsersRepository> searchChatUsersRepositoryProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ChatListManager> chatListManagerProvider,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<ChatDialogsCreator> chatDialogsCreatorProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<OpenChatAnnouncementCriterion> openChatAnnouncementCriterionProvider) {
    this.searchViewControllerProvider = searchViewControllerProvider;
    this.searchChatUsersRepositoryProvider = searchChatUsersRepositoryProvider;
    this.chatConnectionManagerProvider = chatConnectionManagerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
    this.chatListManagerProvider = chatListManagerProvider;
    this.openChatEnabledCriterionProvider = openChatEnabledCriterionProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.chatScreenNavigatorProvider = chatScreenNavigatorProvider;
    this.chatDialogsCreatorProvider = chatDialogsCreatorProvider;
    this.connectionStatusPresenterProvider = connectionStatusPresenterProvider;
    this.chatAnalyticsManagerProvider = chatAnalyticsManagerProvider;
    this.openChatAnnouncementCriterionProvider = openChatAnnouncementCriterionProvider;
  }

  @Override
  public CreateChatPresenter get() {
    // Java evaluates these arguments left to right, so each provider's get runs once per call in
    // parameter order. A provider that throws stops construction before CreateChatPresenter
    // exists, and the providers after it are not consulted. Two presenters share a collaborator
    // only if that provider returns the same object each time.
    return newInstance(searchViewControllerProvider.get(), searchChatUsersRepositoryProvider.get(), chatConnectionManagerProvider.get(), rootNavigationControllerProvider.get(), authSessionManagerProvider.get(), chatBackendFacadeProvider.get(), chatListManagerProvider.get(), openChatEnabledCriterionProvider.get(), keyboardControllerProvider.get(), chatScreenNavigatorProvider.get(), chatDialogsCreatorProvider.get(), connectionStatusPresenterProvider.get(), chatAnalyticsManagerProvider.get(), openChatAnnouncementCriterionProvider.get());
  }

  /**
   * This static method takes the same parameters as the constructor and gives callers a way to
   * build the factory without naming the constructor.
   */
  public static CreateChatPresenter_Factory create(
      Provider<SearchViewController> searchViewControllerProvider,
      Provider<SearchChatUsersRepository> searchChatUsersRepositoryProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ChatListManager> chatListManagerProvider,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<ChatDialogsCreator> chatDialogsCreatorProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<OpenChatAnnouncementCriterion> openChatAnnouncementCriterionProvider) {
    return new CreateChatPresenter_Factory(searchViewControllerProvider, searchChatUsersRepositoryProvider, chatConnectionManagerProvider, rootNavigationControllerProvider, authSessionManagerProvider, chatBackendFacadeProvider, chatListManagerProvider, openChatEnabledCriterionProvider, keyboardControllerProvider, chatScreenNavigatorProvider, chatDialogsCreatorProvider, connectionStatusPresenterProvider, chatAnalyticsManagerProvider, openChatAnnouncementCriterionProvider);
  }

  /**
   * Builds a presenter from objects that are already resolved, with no providers involved. Every
   * parameter type is distinct, so passing arguments in the wrong order fails to compile instead
   * of swapping collaborators. No argument is checked for null here.
   */
  public static CreateChatPresenter newInstance(SearchViewController searchViewController,
      SearchChatUsersRepository searchChatUsersRepository,
      ChatConnectionManager chatConnectionManager,
      RootNavigationController rootNavigationController, AuthSessionManager authSessionManager,
      ChatBackendFacade chatBackendFacade, ChatListManager chatListManager,
      OpenChatEnabledCriterion openChatEnabledCriterion, KeyboardController keyboardController,
      ChatScreenNavigator chatScreenNavigator, ChatDialogsCreator chatDialogsCreator,
      ConnectionStatusPresenter connectionStatusPresenter,
      ChatAnalyticsManager chatAnalyticsManager,
      OpenChatAnnouncementCriterion openChatAnnouncementCriterion) {
    // The argument order must match the CreateChatPresenter constructor exactly.
    // DaggerCreateChatComponent in this document calls that constructor directly in the same
    // order.
    return new CreateChatPresenter(searchViewController, searchChatUsersRepository, chatConnectionManager, rootNavigationController, authSessionManager, chatBackendFacade, chatListManager, openChatEnabledCriterion, keyboardController, chatScreenNavigator, chatDialogsCreator, connectionStatusPresenter, chatAnalyticsManager, openChatAnnouncementCriterion);
  }
}
