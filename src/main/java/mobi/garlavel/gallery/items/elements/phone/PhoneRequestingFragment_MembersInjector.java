/*
 * Fills the injectable fields of a PhoneRequestingFragment, one Dagger provider per field.
 * Construction, directly or through create, only stores the eleven providers. Each injectMembers
 * call then pulls one value from every provider and writes it. The fields inherited from
 * ToolbarFragment and MenuFragment go through those classes' injectors, and the fragment's own
 * view model factory and two controllers go through the static methods here. Since nothing is
 * resolved until injection, the same injector can be reused for every PhoneRequestingFragment
 * instance.
 */
package mobi.garlavel.gallery.items.elements.phone;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.MenuFragment_MembersInjector;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewController;
import mobi.garlavel.messenger.ui.registration.phone.PhoneErrorViewController;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.util.DoubleBackPressedController;

/**
 * Fills every injected field of a PhoneRequestingFragment: those of ToolbarFragment and MenuFragment first, then
 * its own view model factory and its two controllers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneRequestingFragment_MembersInjector implements MembersInjector<PhoneRequestingFragment> {
  // First of two providers for fields that ToolbarFragment declares; their values go through
  // ToolbarFragment's injector.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider;

  // First of six providers for fields that MenuFragment declares, written through MenuFragment's
  // injector.
  private final Provider<NavigationControllerProxy> mNavigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> mPopupQueuePresenterProvider;

  // A Provider<Integer>, so the toolbar layout value reaches MenuFragment's injector as a boxed
  // Integer.
  private final Provider<Integer> mToolbarLayoutProvider;

  private final Provider<FragmentAppearedProvider> mFragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider;

  private final Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider;

  // First of the three providers for PhoneRequestingFragment's own fields, written by this class's
  // static methods.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MessengerRegistrationViewController> messengerRegistrationViewControllerProvider;

  private final Provider<PhoneErrorViewController> phoneErrorViewControllerProvider;

  // Stores the providers as given; no provider is called here.
  public PhoneRequestingFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<PopupQueuePresenter> mPopupQueuePresenterProvider,
      Provider<Integer> mToolbarLayoutProvider,
      Provider<FragmentAppearedProvider> mFragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessengerRegistrationViewController> messengerRegistrationViewControllerProvider,
      Provider<PhoneErrorViewController> phoneErrorViewControllerProvider) {
    // Each field keeps the provider of the same name, and injectMembers later reads exactly these
    // eleven fields.
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.mFragmentViewStatesHolderProvider = mFragmentViewStatesHolderProvider;
    this.mNavigationControllerProxyProvider = mNavigationControllerProxyProvider;
    this.mPopupQueuePresenterProvider = mPopupQueuePresenterProvider;
    this.mToolbarLayoutProvider = mToolbarLayoutProvider;
    this.mFragmentAppearedProvider = mFragmentAppearedProvider;
    this.mMenuBadgeToolbarControllerProvider = mMenuBadgeToolbarControllerProvider;
    this.mDoubleBackPressedControllerProvider = mDoubleBackPressedControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messengerRegistrationViewControllerProvider = messengerRegistrationViewControllerProvider;
    this.phoneErrorViewControllerProvider = phoneErrorViewControllerProvider;
  }

  // Static factory over the same eleven providers; it adds nothing beyond calling the constructor.
  public static MembersInjector<PhoneRequestingFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<PopupQueuePresenter> mPopupQueuePresenterProvider,
      Provider<Integer> mToolbarLayoutProvider,
      Provider<FragmentAppearedProvider> mFragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessengerRegistrationViewController> messengerRegistrationViewControllerProvider,
      Provider<PhoneErrorViewController> phoneErrorViewControllerProvider) {
    // Arguments are passed by position, so their order must match the constructor's parameters
    // exactly.
    return new PhoneRequestingFragment_MembersInjector(toolbarControllerProvider, mFragmentViewStatesHolderProvider, mNavigationControllerProxyProvider, mPopupQueuePresenterProvider, mToolbarLayoutProvider, mFragmentAppearedProvider, mMenuBadgeToolbarControllerProvider, mDoubleBackPressedControllerProvider, viewModelFactoryProvider, messengerRegistrationViewControllerProvider, phoneErrorViewControllerProvider);
  }

  // Inherited fields are written before the fragment's own, from the topmost class down. Every
  // provider is asked once per call, so two injected fragments get two separate values from a
  // provider that creates objects.
  @Override
  public void injectMembers(PhoneRequestingFragment instance) {
    // The two ToolbarFragment fields: toolbar controller, then view states holder.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, mFragmentViewStatesHolderProvider.get());
    // The six MenuFragment fields, in the same order as their providers are declared.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, mNavigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, mPopupQueuePresenterProvider.get());
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, mToolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, mFragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, mMenuBadgeToolbarControllerProvider.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, mDoubleBackPressedControllerProvider.get());
    // The fragment's own fields last: the view model factory, then the registration and error
    // controllers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessengerRegistrationViewController(instance, messengerRegistrationViewControllerProvider.get());
    injectPhoneErrorViewController(instance, phoneErrorViewControllerProvider.get());
  }

  // The annotation names the field this method writes; the direct assignment needs that field to
  // be reachable from this package, so it cannot be private.
  @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.phone.PhoneRequestingFragment.viewModelFactory")
  public static void injectViewModelFactory(PhoneRequestingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stored without any check, so a null factory ends up in the field.
    instance.viewModelFactory = viewModelFactory;
  }

  // Public and static: other code can set this one controller without a full injection.
  @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.phone.PhoneRequestingFragment.messengerRegistrationViewController")
  public static void injectMessengerRegistrationViewController(PhoneRequestingFragment instance,
      MessengerRegistrationViewController messengerRegistrationViewController) {
    // Overwrites whatever registration controller the fragment held before.
    instance.messengerRegistrationViewController = messengerRegistrationViewController;
  }

  // Same pattern as the two methods above, for the fragment's phoneErrorViewController field.
  @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.phone.PhoneRequestingFragment.phoneErrorViewController")
  public static void injectPhoneErrorViewController(PhoneRequestingFragment instance,
      PhoneErrorViewController phoneErrorViewController) {
    // No check: the value is written as the provider returned it, null included.
    instance.phoneErrorViewController = phoneErrorViewController;
  }
}
