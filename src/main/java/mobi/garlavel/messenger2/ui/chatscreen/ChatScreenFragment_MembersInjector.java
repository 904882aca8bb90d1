/*
 * Fills the injectable fields of a ChatScreenFragment that has already been constructed.
 * injectMembers first sets the toolbar controller and the view-states holder through
 * NewToolbarFragment_MembersInjector's static setters, then sets the fragment's own presenter and
 * root navigation controller through the two static methods below. Each call reads a value from
 * all four providers, so calling it again overwrites all four fields.
 */
package mobi.garlavel.messenger2.ui.chatscreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
public final class ChatScreenFragment_MembersInjector implements MembersInjector<ChatScreenFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<ChatScreenPresenter> presenterProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  public ChatScreenFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ChatScreenPresenter> presenterProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  public static MembersInjector<ChatScreenFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ChatScreenPresenter> presenterProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    return new ChatScreenFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, presenterProvider, rootNavigationControllerProvider);
  }

  @Override
  public void injectMembers(ChatScreenFragment instance) {
    // The toolbar-related fields are written by NewToolbarFragment_MembersInjector, which owns
    // those setters, before this fragment's own fields are written.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
  }

  /**
   * Assigns the field directly, so ChatScreenFragment.presenter must be reachable from this
   * package and cannot be private; the annotation records exactly which field is being set.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment.presenter")
  public static void injectPresenter(ChatScreenFragment instance, ChatScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Public and static, so it can set rootNavigationController to any instance without building the
   * injector or its providers.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment.rootNavigationController")
  public static void injectRootNavigationController(ChatScreenFragment instance,
      RootNavigationController rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
