/*
 * Fills the toolbarController and mFragmentViewStatesHolder fields of ToolbarFragment from two
 * Dagger providers. injectMembers fetches a value from each provider and delegates to the static
 * inject methods, which assign the fields directly and can also be used without providers; each
 * InjectedFieldSignature names the field written.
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
public final class ToolbarFragment_MembersInjector implements MembersInjector<ToolbarFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  public ToolbarFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
  }

  public static MembersInjector<ToolbarFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider) {
    return new ToolbarFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider);
  }

  @Override
  public void injectMembers(ToolbarFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
    // Runs after the controller is set. The holder field's m prefix is kept in the method name
    // injectMFragmentViewStatesHolder, so a rename of either must stay in step with its
    // annotation.
    injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.main.toolbar.ToolbarFragment.toolbarController")
  public static void injectToolbarController(ToolbarFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("mobi.garlavel.main.toolbar.ToolbarFragment.mFragmentViewStatesHolder")
  public static void injectMFragmentViewStatesHolder(ToolbarFragment instance,
      FragmentViewStatesHolderImpl fragmentViewStatesHolder) {
    instance.mFragmentViewStatesHolder = fragmentViewStatesHolder;
  }
}
