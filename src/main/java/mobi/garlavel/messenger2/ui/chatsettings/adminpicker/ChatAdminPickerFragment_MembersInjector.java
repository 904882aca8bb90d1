/*
 * Fills the injected fields of an existing ChatAdminPickerFragment; it does not construct the
 * fragment. injectMembers resolves each provider and writes its value. The toolbar controller and
 * the view states holder go through NewToolbarFragment_MembersInjector's static helpers, and the
 * presenter goes into the fragment's own field.
 */
package mobi.garlavel.messenger2.ui.chatsettings.adminpicker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
public final class ChatAdminPickerFragment_MembersInjector implements MembersInjector<ChatAdminPickerFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<ChatAdminPickerPresenter> presenterProvider;

  public ChatAdminPickerFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ChatAdminPickerPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChatAdminPickerFragment instance) {
    // The fields set through the NewToolbarFragment helpers are written before the presenter. This
    // follows Dagger's rule of injecting supertype members before subtype members.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ChatAdminPickerFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ChatAdminPickerPresenter> presenterProvider) {
    return new ChatAdminPickerFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, presenterProvider);
  }

  /**
   * The annotation names the field this method writes. The direct assignment compiles only while
   * that field stays non-private and non-final.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatsettings.adminpicker.ChatAdminPickerFragment.presenter")
  public static void injectPresenter(ChatAdminPickerFragment instance,
      ChatAdminPickerPresenter presenter) {
    instance.presenter = presenter;
  }
}
