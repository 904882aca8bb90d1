/*
 * Fills four injectable fields of an already created NewAuthHomeFragment. create() keeps four
 * providers. injectMembers() resolves each provider and writes the result through a static setter.
 * The toolbar controller and view-states holder are delegated to
 * NewToolbarFragment_MembersInjector, while this class's own setters handle the presenter and the
 * toolbar extension controller. The static setters assign fields directly and can be called one at
 * a time.
 */
package mobi.garlavel.social.auth.home.ab;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewAuthHomeFragment_MembersInjector implements MembersInjector<NewAuthHomeFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<AuthHomePresenter> authHomePresenterProvider;

  private final Provider<NewAuthHomeToolbarExtensionController> toolbarExtensionControllerProvider;

  public NewAuthHomeFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<AuthHomePresenter> authHomePresenterProvider,
      Provider<NewAuthHomeToolbarExtensionController> toolbarExtensionControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.authHomePresenterProvider = authHomePresenterProvider;
    this.toolbarExtensionControllerProvider = toolbarExtensionControllerProvider;
  }

  public static MembersInjector<NewAuthHomeFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<AuthHomePresenter> authHomePresenterProvider,
      Provider<NewAuthHomeToolbarExtensionController> toolbarExtensionControllerProvider) {
    return new NewAuthHomeFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, authHomePresenterProvider, toolbarExtensionControllerProvider);
  }

  @Override
  public void injectMembers(NewAuthHomeFragment instance) {
    // The toolbar controller and view-states holder are written by
    // NewToolbarFragment_MembersInjector's setters before this class's own two fields, so those
    // two are in place first.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // The presenter and toolbar extension controller follow. Each provider is asked once per
    // injectMembers() call, so injecting the same fragment twice replaces the fields with whatever
    // the providers return next.
    injectAuthHomePresenter(instance, authHomePresenterProvider.get());
    injectToolbarExtensionController(instance, toolbarExtensionControllerProvider.get());
  }

  // The annotation names the fragment field this setter fills.
  @InjectedFieldSignature("mobi.garlavel.social.auth.home.ab.NewAuthHomeFragment.authHomePresenter")
  public static void injectAuthHomePresenter(NewAuthHomeFragment instance,
      AuthHomePresenter authHomePresenter) {
    instance.authHomePresenter = authHomePresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.home.ab.NewAuthHomeFragment.toolbarExtensionController")
  public static void injectToolbarExtensionController(NewAuthHomeFragment instance,
      NewAuthHomeToolbarExtensionController toolbarExtensionController) {
    instance.toolbarExtensionController = toolbarExtensionController;
  }
}
