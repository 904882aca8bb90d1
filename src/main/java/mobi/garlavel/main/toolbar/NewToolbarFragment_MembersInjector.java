/*
 * Injects two fields of NewToolbarFragment from Dagger providers. injectMembers takes one value
 * from the ToolbarController provider, then one from the FragmentViewStatesHolderImpl provider,
 * and writes each straight into the fragment's field. The static inject methods can also be called
 * alone with ready values, and their InjectedFieldSignature annotations name the exact field each
 * one writes.
 */
package mobi.garlavel.main.toolbar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewToolbarFragment_MembersInjector implements MembersInjector<NewToolbarFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  public NewToolbarFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
  }

  public static MembersInjector<NewToolbarFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider) {
    return new NewToolbarFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider);
  }

  @Override
  public void injectMembers(NewToolbarFragment instance) {
    // The controller is set before the view-states holder. Each injectMembers call asks both
    // providers again, so a fragment injected twice may receive new instances, depending on
    // provider scope.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.main.toolbar.NewToolbarFragment.fragmentViewStatesHolder")
  public static void injectFragmentViewStatesHolder(NewToolbarFragment instance,
      FragmentViewStatesHolderImpl fragmentViewStatesHolder) {
    instance.fragmentViewStatesHolder = fragmentViewStatesHolder;
  }

  @InjectedFieldSignature("mobi.garlavel.main.toolbar.NewToolbarFragment.toolbarController")
  public static void injectToolbarController(NewToolbarFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
