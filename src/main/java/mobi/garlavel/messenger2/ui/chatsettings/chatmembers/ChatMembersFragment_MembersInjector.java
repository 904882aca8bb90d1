/*
 * Sets a ChatMembersFragment's injected fields from three providers. The toolbar controller and
 * the view-state holder go through the base toolbar fragment's injector, then presenter is set.
 * Each injectMembers call asks every provider anew, so whether the fragment gets a shared or a
 * fresh object depends on how each provider is bound.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
public final class ChatMembersFragment_MembersInjector implements MembersInjector<ChatMembersFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<ChatMembersPresenter> presenterProvider;

  public ChatMembersFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ChatMembersPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChatMembersFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    // presenter is set last, after the base class fields.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the presenter property must stay visible from Java under this
   * name.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersFragment.presenter")
  public static void injectPresenter(ChatMembersFragment instance, ChatMembersPresenter presenter) {
    instance.presenter = presenter;
  }
}
