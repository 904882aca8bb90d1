/*
 * Injects a PhoneSettingsFragment with four dependencies resolved eagerly from stored Providers.
 * The toolbar controller and view-states holder are set through ToolbarFragment_MembersInjector,
 * while the view controller and ViewModelProvider.Factory are written straight into the fragment's
 * own fields by the two static inject methods. Unlike the activity injector, no Lazy wrapping is
 * used, so every dependency exists as soon as injectMembers returns.
 */
package mobi.garlavel.profile.settings.common.phone;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@DaggerGenerated
public final class PhoneSettingsFragment_MembersInjector
    implements MembersInjector<PhoneSettingsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  /**
   * Resolved once per injectMembers call; the fragment keeps that single view controller.
   */
  private final Provider<PhoneSettingsViewController> viewControllerProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public PhoneSettingsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<PhoneSettingsViewController> viewControllerProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.viewControllerProvider = viewControllerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PhoneSettingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<PhoneSettingsViewController> viewControllerProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new PhoneSettingsFragment_MembersInjector(
        toolbarControllerProvider,
        fragmentViewStatesHolderProvider,
        viewControllerProvider,
        mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneSettingsFragment instance) {
    // The two ToolbarFragment fields are filled first; each get() runs in the listed order, so a
    // failing Provider leaves all later fields unset.
    ToolbarFragment_MembersInjector.injectToolbarController(
        instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(
        instance, fragmentViewStatesHolderProvider.get());
    // viewController and mViewModelFactory are the fragment's own fields, set through the static
    // helpers below so each can also be injected on its own.
    injectViewController(instance, viewControllerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment: the field must not be private, and any earlier value is overwritten.
   */
  @InjectedFieldSignature(
      "mobi.garlavel.profile.settings.common.phone.PhoneSettingsFragment.viewController")
  public static void injectViewController(
      PhoneSettingsFragment instance, PhoneSettingsViewController viewController) {
    instance.viewController = viewController;
  }

  @InjectedFieldSignature(
      "mobi.garlavel.profile.settings.common.phone.PhoneSettingsFragment.mViewModelFactory")
  public static void injectMViewModelFactory(
      PhoneSettingsFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
