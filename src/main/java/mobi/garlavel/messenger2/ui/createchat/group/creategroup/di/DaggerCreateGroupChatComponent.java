/*
 * Holds the object graph for the create-group-chat screen of one activity and injects
 * CreateGroupChatFragment. Factory.create rejects null arguments and calls the private
 * constructor, which runs initialize to wire cached providers for the toolbar controller,
 * view-states holder and connection-status presenter; inject then sets those plus a newly built
 * presenter on the fragment. Objects not wrapped in DoubleCheck, such as the backend facade,
 * repository, avatar uploader and WAMP client message factory, are rebuilt for each presenter, and
 * every value read from CreateGroupChatDependencies is null-checked at the moment it is used.
 */
package mobi.garlavel.messenger2.ui.createchat.group.creategroup.di;

import androidx.appcompat.app.AppCompatActivity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.converters.ChatSocketMessagesConverter;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter_Factory;
import mobi.garlavel.messenger2.ui.createchat.group.ChatAvatarUploader;
import mobi.garlavel.messenger2.ui.createchat.group.creategroup.CreateGroupChatFragment;
import mobi.garlavel.messenger2.ui.createchat.group.creategroup.CreateGroupChatFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.createchat.group.creategroup.CreateGroupChatPresenter;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory;

@DaggerGenerated
public final class DaggerCreateGroupChatComponent implements CreateGroupChatComponent {
  /**
   * Queried again on every use; none of its getter results are stored in fields of this class.
   */
  private final CreateGroupChatDependencies dependencies;

  private final DaggerCreateGroupChatComponent component = this;

  private Provider<AppCompatActivity> activityProvider;

  private Provider<ToolbarController> toolbarControllerProvider;

  private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private Provider<ChatConnectionManager> chatConnectionManagerProvider;

  private Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  private DaggerCreateGroupChatComponent(CreateGroupChatDependencies dependenciesParam,
      AppCompatActivity activityParam) {
    this.dependencies = dependenciesParam;
    // initialize must finish inside the constructor because inject reads the provider fields it
    // assigns, and they are null until then.
    initialize(dependenciesParam, activityParam);
  }

  public static CreateGroupChatComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each call constructs a new uploader; checkNotNullFromComponent throws if the dependencies
   * object returns null for the context.
   */
  private ChatAvatarUploader chatAvatarUploader() {
    return new ChatAvatarUploader(Preconditions.checkNotNullFromComponent(dependencies.getContext()));
  }

  private ChatBackendFacade chatBackendFacade() {
    // Builds a full chain per call: socket client and connection manager from dependencies, a
    // fresh WampClientMessageFactory bound to the region manager, a new WampServerMessageFactory
    // and a converter wrapping Gson. The connection manager is read straight from dependencies
    // here, not through chatConnectionManagerProvider, but both call the same getter.
    return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(dependencies.getChatSocketClient()), wampClientMessageFactory(), new WampServerMessageFactory(), Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager()), chatSocketMessagesConverter());
  }

  private ChatSocketMessagesConverter chatSocketMessagesConverter() {
    return new ChatSocketMessagesConverter(Preconditions.checkNotNullFromComponent(dependencies.getGson()));
  }

  private ChatsRepository chatsRepository() {
    return new ChatsRepository(Preconditions.checkNotNullFromComponent(dependencies.getChatEntityDao()), Preconditions.checkNotNullFromComponent(dependencies.getChatMessagesEntityDao()));
  }

  private CreateGroupChatPresenter createGroupChatPresenter() {
    // Only the connection-status presenter comes from a cached provider, so presenters made by one
    // component share it while the facade, repository and uploader are new for each.
    return new CreateGroupChatPresenter(Preconditions.checkNotNullFromComponent(dependencies.getCreateChatViewModel()), Preconditions.checkNotNullFromComponent(dependencies.getKeyboardController()), Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager()), connectionStatusPresenterProvider.get(), Preconditions.checkNotNullFromComponent(dependencies.getChatDialogsCreator()), chatBackendFacade(), chatsRepository(), Preconditions.checkNotNullFromComponent(dependencies.getRxActivityResultManager()), Preconditions.checkNotNullFromComponent(dependencies.getChatUpdatesProvider()), Preconditions.checkNotNullFromComponent(dependencies.getNewMessengerNavigator()), Preconditions.checkNotNullFromComponent(dependencies.getProgressDialogController()), chatAvatarUploader(), Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()));
  }

  private WampClientMessageFactory wampClientMessageFactory() {
    return new WampClientMessageFactory(Preconditions.checkNotNullFromComponent(dependencies.getRegionManager()));
  }

  private void initialize(final CreateGroupChatDependencies dependenciesParam,
      final AppCompatActivity activityParam) {
    // Order matters: activityProvider must be assigned before ToolbarController_Factory receives
    // it, and chatConnectionManagerProvider before ConnectionStatusPresenter_Factory does, or
    // those factories would hold null providers.
    this.activityProvider = InstanceFactory.create(activityParam);
    // DoubleCheck memoizes the first get(), so every fragment injected by this component receives
    // the same toolbar controller.
    this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
    this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
    // Not wrapped in DoubleCheck, so each get() calls dependencies.getChatConnectionManager()
    // again.
    this.chatConnectionManagerProvider = new ChatConnectionManagerProvider(dependenciesParam);
    this.connectionStatusPresenterProvider = DoubleCheck.provider(ConnectionStatusPresenter_Factory.create(chatConnectionManagerProvider));
  }

  @CanIgnoreReturnValue
  private CreateGroupChatFragment injectFragment(CreateGroupChatFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // A new presenter per inject call, unlike the toolbar controller and view-states holder above
    // it.
    CreateGroupChatFragment_MembersInjector.injectPresenter(instance, createGroupChatPresenter());
    return instance;
  }

  @Override
  public void inject(CreateGroupChatFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Adapts the dependencies getter into a Provider so it can be passed to
   * ConnectionStatusPresenter_Factory, with a null check on every get().
   */
  private static final class ChatConnectionManagerProvider implements Provider<ChatConnectionManager> {
    private final CreateGroupChatDependencies dependencies;

    ChatConnectionManagerProvider(CreateGroupChatDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ChatConnectionManager get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager());
    }
  }

  private static final class Factory implements CreateGroupChatComponent.Factory {
    @Override
    public CreateGroupChatComponent create(CreateGroupChatDependencies dependencies,
        AppCompatActivity activity) {
      // Both arguments are checked up front so a null fails here rather than later inside
      // initialize or inject.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      return new DaggerCreateGroupChatComponent(dependencies, activity);
    }
  }
}
