/*
 * Fills the injectable fields of an existing CreateChatFragment. injectMembers reads each of the
 * four providers once. It first sets the toolbar controller and view-states holder through
 * NewToolbarFragment_MembersInjector, then sets this fragment's own presenter and root-navigation
 * fields. The static inject methods set a single field without an instance of this class, and
 * DaggerCreateChatComponent calls them that way.
 */
package mobi.garlavel.messenger2.ui.createchat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
public final class CreateChatFragment_MembersInjector implements MembersInjector<CreateChatFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<CreateChatPresenter> presenterProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  public CreateChatFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<CreateChatPresenter> presenterProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  public static MembersInjector<CreateChatFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<CreateChatPresenter> presenterProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    return new CreateChatFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, presenterProvider, rootNavigationControllerProvider);
  }

  @Override
  public void injectMembers(CreateChatFragment instance) {
    // The two fields handled by NewToolbarFragment_MembersInjector are set before this fragment's
    // own two fields. The helper does the assignment, and this class only supplies the values.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
  }

  /**
   * Assigns the field directly, so CreateChatFragment.presenter must be non-private and reachable
   * from this package; the annotation names that exact field. No null check is made, so a null
   * presenter is stored as is.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.createchat.CreateChatFragment.presenter")
  public static void injectPresenter(CreateChatFragment instance, CreateChatPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The same direct assignment is used for rootNavigationController, and any value passed replaces
   * the earlier one.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.createchat.CreateChatFragment.rootNavigationController")
  public static void injectRootNavigationController(CreateChatFragment instance,
      RootNavigationController rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
