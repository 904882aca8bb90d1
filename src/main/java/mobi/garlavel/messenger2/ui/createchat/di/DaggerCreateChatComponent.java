/*
 * Wires the create-chat screen. The nested Factory rejects null inputs and builds the component,
 * and initialize then sets up the providers that live as long as the component. inject fills a
 * CreateChatFragment: the toolbar controller and view-states holder come from memoized providers,
 * the presenter is built fresh with its own backend objects, and the navigation controller is read
 * from the dependencies. Most collaborators are fetched from CreateChatDependencies on each use
 * and null-checked. The toolbar controller, view-states holder, search view controller and
 * connection-status presenter are built at most once per component.
 */
package mobi.garlavel.messenger2.ui.createchat.di;

import androidx.appcompat.app.AppCompatActivity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.converters.ChatSocketMessagesConverter;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.SearchViewController;
import mobi.garlavel.messenger2.ui.SearchViewController_Factory;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter_Factory;
import mobi.garlavel.messenger2.ui.createchat.CreateChatFragment;
import mobi.garlavel.messenger2.ui.createchat.CreateChatFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.createchat.CreateChatPresenter;
import mobi.garlavel.messenger2.ui.createchat.SearchChatUsersRepository;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory;

@DaggerGenerated
public final class DaggerCreateChatComponent implements CreateChatComponent {
  /**
   * The getters are called again at every use, and checkNotNullFromComponent throws if one of them
   * returns null.
   */
  private final CreateChatDependencies createChatDependencies;

  private final DaggerCreateChatComponent createChatComponent = this;

  private Provider<AppCompatActivity> appCompatActivityProvider;

  private Provider<ToolbarController> toolbarControllerProvider;

  private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private Provider<KeyboardController> keyboardControllerProvider;

  private Provider<SearchViewController> searchViewControllerProvider;

  private Provider<ChatConnectionManager> chatConnectionManagerProvider;

  private Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  /**
   * The constructor is private, so the only way in is factory().create, which has already rejected
   * null arguments.
   */
  private DaggerCreateChatComponent(CreateChatDependencies createChatDependenciesParam,
      AppCompatActivity appCompatActivityParam) {
    this.createChatDependencies = createChatDependenciesParam;
    initialize(createChatDependenciesParam, appCompatActivityParam);

  }

  public static CreateChatComponent.Factory factory() {
    return new Factory();
  }

  private WampClientMessageFactory wampClientMessageFactory() {
    return new WampClientMessageFactory(Preconditions.checkNotNullFromComponent(createChatDependencies.getRegionManager()));
  }

  /**
   * Each call builds a new facade with a fresh client message factory, WampServerMessageFactory
   * and converter; the socket client and connection manager come from the dependencies.
   */
  private ChatBackendFacade chatBackendFacade() {
    return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(createChatDependencies.getChatSocketClient()), wampClientMessageFactory(), new WampServerMessageFactory(), Preconditions.checkNotNullFromComponent(createChatDependencies.getChatConnectionManager()), chatSocketMessagesConverter());
  }

  private ChatSocketMessagesConverter chatSocketMessagesConverter() {
    return new ChatSocketMessagesConverter(Preconditions.checkNotNullFromComponent(createChatDependencies.getGson()));
  }

  private SearchChatUsersRepository searchChatUsersRepository() {
    return new SearchChatUsersRepository(chatBackendFacade());
  }

  /**
   * Each call builds a new presenter. chatBackendFacade() runs once inside
   * searchChatUsersRepository() and again as the sixth argument, so the repository and the
   * presenter hold two different facade objects. The search view controller and the
   * connection-status presenter come from memoized providers and are shared. Arguments are
   * evaluated left to right, so construction stops at the first dependency that returns null.
   */
  private CreateChatPresenter createChatPresenter() {
    return new CreateChatPresenter(searchViewControllerProvider.get(), searchChatUsersRepository(), Preconditions.checkNotNullFromComponent(createChatDependencies.getChatConnectionManager()), Preconditions.checkNotNullFromComponent(createChatDependencies.getRootNavigationController()), Preconditions.checkNotNullFromComponent(createChatDependencies.getAuthSessionManager()), chatBackendFacade(), Preconditions.checkNotNullFromComponent(createChatDependencies.getChatListManager()), Preconditions.checkNotNullFromComponent(createChatDependencies.getOpenChatEnabledCriterion()), Preconditions.checkNotNullFromComponent(createChatDependencies.getKeyboardController()), Preconditions.checkNotNullFromComponent(createChatDependencies.getChatScreenNavigator()), Preconditions.checkNotNullFromComponent(createChatDependencies.getChatDialogsCreator()), connectionStatusPresenterProvider.get(), Preconditions.checkNotNullFromComponent(createChatDependencies.getChatAnalyticsManager()), Preconditions.checkNotNullFromComponent(createChatDependencies.getOpenChatAnnouncementCriterion()));
  }

  private void initialize(
      final CreateChatDependencies createChatDependenciesParam,
      final AppCompatActivity appCompatActivityParam) {
    // InstanceFactory wraps the activity passed to create, so every get returns that same
    // activity.
    this.appCompatActivityProvider = InstanceFactory.create(appCompatActivityParam);
    // DoubleCheck memoizes the result: the first get builds a ToolbarController and later calls
    // return it, so every fragment this component injects shares one controller.
    this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(appCompatActivityProvider));
    this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
    // The keyboard and connection-manager providers must be assigned before the DoubleCheck
    // providers that wrap them. create captures the provider reference at that moment, and a
    // reference that is still null would fail on first use.
    this.keyboardControllerProvider = new KeyboardControllerProvider(createChatDependenciesParam);
    this.searchViewControllerProvider = DoubleCheck.provider(SearchViewController_Factory.create(keyboardControllerProvider));
    this.chatConnectionManagerProvider = new ChatConnectionManagerProvider(createChatDependenciesParam);
    // Built once, on the first get, with the ChatConnectionManager the dependencies return at that
    // moment. Later results of that getter do not reach it.
    this.connectionStatusPresenterProvider = DoubleCheck.provider(ConnectionStatusPresenter_Factory.create(chatConnectionManagerProvider));
  }

  @Override
  public void inject(CreateChatFragment createChatFragment) {
    injectCreateChatFragment(createChatFragment);
  }

  @CanIgnoreReturnValue
  private CreateChatFragment injectCreateChatFragment(CreateChatFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
    // Each inject call builds a new presenter, while the toolbar controller and view-states holder
    // above are reused across calls.
    CreateChatFragment_MembersInjector.injectPresenter(instance, createChatPresenter());
    CreateChatFragment_MembersInjector.injectRootNavigationController(instance, Preconditions.checkNotNullFromComponent(createChatDependencies.getRootNavigationController()));
    return instance;
  }

  private static final class Factory implements CreateChatComponent.Factory {
    @Override
    public CreateChatComponent create(CreateChatDependencies createChatDependencies,
        AppCompatActivity appCompatActivity) {
      // Rejects null arguments before any provider is built, so a missing activity fails here and
      // not on the first toolbar lookup.
      Preconditions.checkNotNull(createChatDependencies);
      Preconditions.checkNotNull(appCompatActivity);
      return new DaggerCreateChatComponent(createChatDependencies, appCompatActivity);
    }
  }

  private static final class ChatConnectionManagerProvider implements Provider<ChatConnectionManager> {
    private final CreateChatDependencies createChatDependencies;

    ChatConnectionManagerProvider(CreateChatDependencies createChatDependencies) {
      this.createChatDependencies = createChatDependencies;
    }

    @Override
    public ChatConnectionManager get(
        ) {
      // Asks the dependencies again on every get and throws if they return null; no value is kept
      // between calls.
      return Preconditions.checkNotNullFromComponent(createChatDependencies.getChatConnectionManager());
    }
  }

  private static final class KeyboardControllerProvider implements Provider<KeyboardController> {
    private final CreateChatDependencies createChatDependencies;

    KeyboardControllerProvider(CreateChatDependencies createChatDependencies) {
      this.createChatDependencies = createChatDependencies;
    }

    @Override
    public KeyboardController get(
        ) {
      return Preconditions.checkNotNullFromComponent(createChatDependencies.getKeyboardController());
    }
  }
}
