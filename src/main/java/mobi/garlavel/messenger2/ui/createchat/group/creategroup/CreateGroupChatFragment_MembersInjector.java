/*
 * Fills the injectable fields of an already constructed CreateGroupChatFragment: injectMembers
 * writes the toolbar controller and view-states holder via NewToolbarFragment_MembersInjector,
 * then the presenter via the static injectPresenter. That static method is also called directly by
 * CreateGroupChatFragment_Factory and DaggerCreateGroupChatComponent, so all three paths set the
 * presenter the same way.
 */
package mobi.garlavel.messenger2.ui.createchat.group.creategroup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
public final class CreateGroupChatFragment_MembersInjector implements MembersInjector<CreateGroupChatFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<CreateGroupChatPresenter> presenterProvider;

  public CreateGroupChatFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<CreateGroupChatPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateGroupChatFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<CreateGroupChatPresenter> presenterProvider) {
    return new CreateGroupChatFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateGroupChatFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.createchat.group.creategroup.CreateGroupChatFragment.presenter")
  public static void injectPresenter(CreateGroupChatFragment instance, CreateGroupChatPresenter presenter) {
    // Plain field assignment, so the presenter field must stay visible to this package; whatever
    // value is passed, including null, is stored as given.
    instance.presenter = presenter;
  }
}
