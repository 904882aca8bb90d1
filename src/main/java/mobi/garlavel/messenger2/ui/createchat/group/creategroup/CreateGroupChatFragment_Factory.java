/*
 * Builds CreateGroupChatFragment instances for a Dagger graph: get() creates the fragment with its
 * no-argument constructor, then sets the toolbar controller and view-states holder through
 * NewToolbarFragment_MembersInjector and the presenter through
 * CreateGroupChatFragment_MembersInjector. Every get() asks all three providers again, so two
 * fragments share a dependency only when its provider returns the same object.
 */
package mobi.garlavel.messenger2.ui.createchat.group.creategroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
public final class CreateGroupChatFragment_Factory implements Factory<CreateGroupChatFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<CreateGroupChatPresenter> presenterProvider;

  public CreateGroupChatFragment_Factory(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<CreateGroupChatPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreateGroupChatFragment get() {
    // The fragment must exist before any field can be written, so it is constructed first and the
    // providers are asked only afterwards.
    CreateGroupChatFragment instance = newInstance();
    // Fields inherited from the toolbar base fragment are filled before the subclass's presenter.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CreateGroupChatFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static CreateGroupChatFragment_Factory create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<CreateGroupChatPresenter> presenterProvider) {
    return new CreateGroupChatFragment_Factory(toolbarControllerProvider, fragmentViewStatesHolderProvider, presenterProvider);
  }

  /**
   * Returns a bare fragment with none of the three members set; a caller using it directly must
   * inject them itself.
   */
  public static CreateGroupChatFragment newInstance() {
    return new CreateGroupChatFragment();
  }
}
