/*
 * Sets the injectable fields of a UserColorFragment in a fixed order. The toolbar controller and
 * view-states holder go in through NewToolbarFragment_MembersInjector, then the fragment's own
 * presenter field is written directly. create only wraps the three providers, and injectMembers
 * resolves each provider once per call.
 */
package mobi.garlavel.inapp.nicks;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
public final class UserColorFragment_MembersInjector implements MembersInjector<UserColorFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<UserColorPresenter> presenterProvider;

  public UserColorFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<UserColorPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserColorFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<UserColorPresenter> presenterProvider) {
    return new UserColorFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserColorFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    // The presenter goes in last, after both toolbar-related fields are set. Each injectMembers
    // call takes a new value from every provider and overwrites the fields.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.inapp.nicks.UserColorFragment.presenter")
  public static void injectPresenter(UserColorFragment instance, UserColorPresenter presenter) {
    // This is a plain assignment from another class, so presenter must stay non-private for this
    // to compile.
    instance.presenter = presenter;
  }
}
