/*
 * Fills the injectable fields of a BillingFragment. injectMembers first sets the toolbar
 * controller and the view-states holder through NewToolbarFragment_MembersInjector, then writes
 * the fragment's own presenter field. Each dependency comes from its own provider and is resolved
 * once per injectMembers call, so injecting the same fragment twice assigns all three fields
 * again.
 */
package mobi.garlavel.inapp.billing_screen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
public final class BillingFragment_MembersInjector implements MembersInjector<BillingFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<BillingFragmentPresenter> presenterProvider;

  public BillingFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<BillingFragmentPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillingFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<BillingFragmentPresenter> presenterProvider) {
    return new BillingFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BillingFragment instance) {
    // The toolbar-related fields go in before the presenter, so when the presenter field is set
    // the toolbar controller and view-states holder are already on the instance.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.inapp.billing_screen.BillingFragment.presenter")
  public static void injectPresenter(BillingFragment instance, BillingFragmentPresenter presenter) {
    // This is a plain field write from another class in the same package, so presenter cannot be
    // private.
    instance.presenter = presenter;
  }
}
