/*
 * Fills the injectable fields of a PhoneConfirmationFragment from eleven Dagger providers, one per
 * field. The constructor or create only stores the providers. injectMembers then asks each one for
 * a value and writes it, first through the ToolbarFragment and MenuFragment injectors for the
 * inherited fields, then through this class's three static methods for the fragment's own fields.
 * Because providers are read only at injection time, one injector can serve many fragments, and
 * each gets whatever its providers return at that moment.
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
import mobi.garlavel.messenger.ui.registration.confirm.ConfirmErrorViewController;
import mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmPhoneViewController;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.util.DoubleBackPressedController;

/**
 * Fills every injected field of a PhoneConfirmationFragment: those of ToolbarFragment and MenuFragment first, then
 * its own view model factory and its two controllers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneConfirmationFragment_MembersInjector implements MembersInjector<PhoneConfirmationFragment> {
  // This and the next provider feed fields declared on ToolbarFragment; injectMembers writes them
  // through that class's injector.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider;

  // This and the next five providers feed fields declared on MenuFragment, written through
  // MenuFragment's injector.
  private final Provider<NavigationControllerProxy> mNavigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> mPopupQueuePresenterProvider;

  // get() yields a boxed Integer, which is handed to the MenuFragment injector for the toolbar
  // layout field.
  private final Provider<Integer> mToolbarLayoutProvider;

  private final Provider<FragmentAppearedProvider> mFragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider;

  private final Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider;

  // This and the last two providers feed fields declared on PhoneConfirmationFragment itself and
  // are written by the static methods below.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MessengerConfirmPhoneViewController> messengerConfirmViewControllerProvider;

  private final Provider<ConfirmErrorViewController> errorViewControllerProvider;

  // Only keeps the providers; nothing is resolved or created until injectMembers runs.
  public PhoneConfirmationFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<PopupQueuePresenter> mPopupQueuePresenterProvider,
      Provider<Integer> mToolbarLayoutProvider,
      Provider<FragmentAppearedProvider> mFragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessengerConfirmPhoneViewController> messengerConfirmViewControllerProvider,
      Provider<ConfirmErrorViewController> errorViewControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.mFragmentViewStatesHolderProvider = mFragmentViewStatesHolderProvider;
    this.mNavigationControllerProxyProvider = mNavigationControllerProxyProvider;
    this.mPopupQueuePresenterProvider = mPopupQueuePresenterProvider;
    this.mToolbarLayoutProvider = mToolbarLayoutProvider;
    this.mFragmentAppearedProvider = mFragmentAppearedProvider;
    this.mMenuBadgeToolbarControllerProvider = mMenuBadgeToolbarControllerProvider;
    this.mDoubleBackPressedControllerProvider = mDoubleBackPressedControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messengerConfirmViewControllerProvider = messengerConfirmViewControllerProvider;
    this.errorViewControllerProvider = errorViewControllerProvider;
  }

  // Static factory returning a new injector over the given providers, taking them in the same
  // order as the constructor.
  public static MembersInjector<PhoneConfirmationFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<PopupQueuePresenter> mPopupQueuePresenterProvider,
      Provider<Integer> mToolbarLayoutProvider,
      Provider<FragmentAppearedProvider> mFragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessengerConfirmPhoneViewController> messengerConfirmViewControllerProvider,
      Provider<ConfirmErrorViewController> errorViewControllerProvider) {
    // Each argument lands in the constructor slot of the same position, so the two parameter lists
    // must stay in the same order.
    return new PhoneConfirmationFragment_MembersInjector(toolbarControllerProvider, mFragmentViewStatesHolderProvider, mNavigationControllerProxyProvider, mPopupQueuePresenterProvider, mToolbarLayoutProvider, mFragmentAppearedProvider, mMenuBadgeToolbarControllerProvider, mDoubleBackPressedControllerProvider, viewModelFactoryProvider, messengerConfirmViewControllerProvider, errorViewControllerProvider);
  }

  // Writes inherited fields first, from ToolbarFragment down through MenuFragment, then the
  // fragment's own fields. Each provider's get() is called once per injection, so a provider that
  // builds a new object gives each fragment its own.
  @Override
  public void injectMembers(PhoneConfirmationFragment instance) {
    // ToolbarFragment's fields: the toolbar controller and the fragment view states holder.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, mFragmentViewStatesHolderProvider.get());
    // MenuFragment's six fields, in the same order as the providers are declared above.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, mNavigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, mPopupQueuePresenterProvider.get());
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, mToolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, mFragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, mMenuBadgeToolbarControllerProvider.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, mDoubleBackPressedControllerProvider.get());
    // The fragment's own fields come last: the view model factory and the two confirm-screen
    // controllers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessengerConfirmViewController(instance, messengerConfirmViewControllerProvider.get());
    injectErrorViewController(instance, errorViewControllerProvider.get());
  }

  // The annotation records which field this method fills; since the method assigns to the field
  // directly, the field must be visible from this package and cannot be private.
  @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.phone.PhoneConfirmationFragment.viewModelFactory")
  public static void injectViewModelFactory(PhoneConfirmationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain assignment with no null check: a null factory is stored as null.
    instance.viewModelFactory = viewModelFactory;
  }

  // Public and static, so other code can set this one field without running a full injection.
  @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.phone.PhoneConfirmationFragment.messengerConfirmViewController")
  public static void injectMessengerConfirmViewController(PhoneConfirmationFragment instance,
      MessengerConfirmPhoneViewController messengerConfirmViewController) {
    // Replaces any controller the fragment already held.
    instance.messengerConfirmViewController = messengerConfirmViewController;
  }

  // Works like the two methods above, writing straight into the fragment's errorViewController
  // field.
  @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.phone.PhoneConfirmationFragment.errorViewController")
  public static void injectErrorViewController(PhoneConfirmationFragment instance,
      ConfirmErrorViewController errorViewController) {
    // No check on the value; whatever the provider returned, null included, is stored.
    instance.errorViewController = errorViewController;
  }
}
