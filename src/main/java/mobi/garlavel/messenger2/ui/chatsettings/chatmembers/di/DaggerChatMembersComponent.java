/*
 * Builds the objects ChatMembersFragment needs and injects them, using a ChatMembersDependencies
 * object and the host activity. The nested factory null-checks both arguments and calls the
 * constructor, which runs initialize to set up the provider fields; inject then fills the
 * fragment's toolbar controller, view-state holder and presenter. The toolbar controller,
 * view-state holder and connection status presenter sit behind DoubleCheck, so one instance of
 * each serves the whole component. The presenter, pagination controller, backend facade and
 * converters are built anew on every call.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers.di;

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
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersFragment;
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersPaginationController;
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersPresenter;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter_Factory;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory;

@DaggerGenerated
public final class DaggerChatMembersComponent implements ChatMembersComponent {
  /**
   * Source of every externally owned object; the create methods query its getters again on each
   * call rather than caching the results.
   */
  private final ChatMembersDependencies dependencies;

  private final DaggerChatMembersComponent component = this;

  /**
   * Wraps the activity given to the factory and always returns that same instance.
   */
  private Provider<AppCompatActivity> activityProvider;

  private Provider<ToolbarController> toolbarControllerProvider;

  private Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private Provider<ChatConnectionManager> chatConnectionManagerProvider;

  private Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  /**
   * Private, so instances come only through factory(), which has already rejected null arguments.
   */
  private DaggerChatMembersComponent(ChatMembersDependencies chatMembersDependenciesParam,
      AppCompatActivity activityParam) {
    this.dependencies = chatMembersDependenciesParam;
    // Must run before inject can be used, since the provider fields stay null until it assigns
    // them.
    initialize(chatMembersDependenciesParam, activityParam);

  }

  private ChatBackendFacade createChatBackendFacade() {
    // Each call builds a new facade with its own client message factory, server message factory
    // and messages converter; a null from the socket client or connection manager getter throws
    // here.
    return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(dependencies.getChatSocketClient()), createWampClientMessageFactory(), new WampServerMessageFactory(), Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager()), createMessagesConverter());
  }

  private ChatMembersPaginationController createPaginationController() {
    return new ChatMembersPaginationController(createChatBackendFacade());
  }

  private ChatMembersPresenter createPresenter() {
    // Two facades are built per presenter, one inside the pagination controller and one passed
    // directly, so they are separate instances. The connection status presenter, by contrast,
    // comes from the cached provider and is shared.
    return new ChatMembersPresenter(createPaginationController(), Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager()), Preconditions.checkNotNullFromComponent(dependencies.getFragmentNavigator()), Preconditions.checkNotNullFromComponent(dependencies.getChatDialogsCreator()), createChatBackendFacade(), Preconditions.checkNotNullFromComponent(dependencies.getChatListManager()), Preconditions.checkNotNullFromComponent(dependencies.getChatAnalyticsManager()), connectionStatusPresenterProvider.get(), Preconditions.checkNotNullFromComponent(dependencies.getNewMessengerNavigator()), Preconditions.checkNotNullFromComponent(dependencies.getBannerAnimationConfig()));
  }

  private ChatSocketMessagesConverter createMessagesConverter() {
    return new ChatSocketMessagesConverter(Preconditions.checkNotNullFromComponent(dependencies.getGson()));
  }

  @CanIgnoreReturnValue
  private ChatMembersFragment injectChatMembersFragment(ChatMembersFragment instance) {
    // Toolbar controller and view-state holder come from cached providers, so repeated injects in
    // one component receive the same objects.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    // createPresenter runs on every inject, so injecting two fragments gives each its own
    // presenter and facades.
    ChatMembersFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private WampClientMessageFactory createWampClientMessageFactory() {
    return new WampClientMessageFactory(Preconditions.checkNotNullFromComponent(dependencies.getRegionManager()));
  }

  private void initialize(final ChatMembersDependencies chatMembersDependenciesParam,
      final AppCompatActivity activityParam) {
    this.activityProvider = InstanceFactory.create(activityParam);
    // The toolbar controller is built from the activity on the first get, and later gets return
    // that cached object.
    this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
    this.viewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
    // Not cached itself, but it is read only when the cached connection status presenter is first
    // built.
    this.chatConnectionManagerProvider = new ChatConnectionManagerProvider(chatMembersDependenciesParam);
    this.connectionStatusPresenterProvider = DoubleCheck.provider(ConnectionStatusPresenter_Factory.create(chatConnectionManagerProvider));
  }

  @Override
  public void inject(ChatMembersFragment target) {
    injectChatMembersFragment(target);
  }

  /**
   * Turns the dependencies getter into a Provider so the connection status presenter factory can
   * take it as input.
   */
  private static final class ChatConnectionManagerProvider implements Provider<ChatConnectionManager> {
    private final ChatMembersDependencies chatMembersDependencies;

    ChatConnectionManagerProvider(ChatMembersDependencies chatMembersDependencies) {
      this.chatMembersDependencies = chatMembersDependencies;
    }

    @Override
    public ChatConnectionManager get() {
      // Throws if the dependencies object returns null, instead of passing null into the
      // presenter.
      return Preconditions.checkNotNullFromComponent(chatMembersDependencies.getChatConnectionManager());
    }
  }

  private static final class ChatMembersComponentFactory implements ChatMembersComponent.Factory {
    @Override
    public ChatMembersComponent create(ChatMembersDependencies chatMembersDependencies,
        AppCompatActivity activity) {
      // Rejecting nulls here makes a bad argument fail when the component is created rather than
      // later, during inject.
      Preconditions.checkNotNull(chatMembersDependencies);
      Preconditions.checkNotNull(activity);
      return new DaggerChatMembersComponent(chatMembersDependencies, activity);
    }
  }

  public static ChatMembersComponent.Factory factory() {
    return new ChatMembersComponentFactory();
  }
}
