/*
 * Builds a ProfileBaseFragment's dependencies by holding one Provider per injected field. On
 * injectMembers it pulls a value from each provider and writes it into the fragment. Inherited
 * fields go through the public static setters of the ToolbarFragment and MenuFragment injectors,
 * and the fragment's own three fields through the static setters at the end of this class. The
 * constructor and create take the eleven providers in the same fixed order.
 */
package mobi.garlavel.profile;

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
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.util.DoubleBackPressedController;
import mobi.garlavel.util.SnackHelper;
import mobi.garlavel.util.SysInfo;

/**
 * Fills every injected field of a ProfileBaseFragment. Fields inherited from ToolbarFragment are
 * set first, then those from MenuFragment, then the three declared on ProfileBaseFragment itself.
 */
@DaggerGenerated
public final class ProfileBaseFragment_MembersInjector implements MembersInjector<ProfileBaseFragment> {
  /**
   * Providers for the two fields declared on ToolbarFragment; each is read once per injectMembers
   * call.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  /**
   * Providers for the six MenuFragment fields, from here down to
   * doubleBackPressedControllerProvider.
   */
  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  /**
   * Supplies a boxed layout resource id, which is handed on to
   * MenuFragment_MembersInjector.injectMToolbarLayout.
   */
  private final Provider<Integer> toolbarLayoutProvider;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  private final Provider<DoubleBackPressedController> doubleBackPressedControllerProvider;

  /**
   * Providers for the three fields ProfileBaseFragment declares itself, written by the static
   * inject methods below.
   */
  private final Provider<SysInfo> sysInfoProvider;

  private final Provider<ProfileStorage> profileStorageProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  /**
   * Only stores the providers; nothing is fetched here, so no dependency is created until
   * injectMembers runs.
   */
  public ProfileBaseFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider, Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> doubleBackPressedControllerProvider, Provider<SysInfo> sysInfoProvider,
      Provider<ProfileStorage> profileStorageProvider, Provider<SnackHelper> snackHelperProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.toolbarLayoutProvider = toolbarLayoutProvider;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
    this.doubleBackPressedControllerProvider = doubleBackPressedControllerProvider;
    this.sysInfoProvider = sysInfoProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.snackHelperProvider = snackHelperProvider;
  }

  /**
   * Calls get() on every provider once per call, so injecting two fragments asks each provider
   * twice; whether that yields the same object depends on the provider's scope. Superclass fields
   * are set before subclass fields, so the toolbar and menu fields are already in place when the
   * three profile fields are written. A provider that throws stops the sequence midway: fields
   * before it stay set and later fields stay unset.
   */
  @Override
  public void injectMembers(ProfileBaseFragment instance) {
    // ToolbarFragment fields come first: the toolbar controller and the view states holder.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // Then the six MenuFragment fields, set through that class's public static setters.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedControllerProvider.get());
    // Finally the fields declared on ProfileBaseFragment itself.
    injectMSysInfo(instance, sysInfoProvider.get());
    injectMProfileStorage(instance, profileStorageProvider.get());
    injectMSnackHelper(instance, snackHelperProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new injector; it adds nothing beyond the
   * constructor and takes the providers in the same order.
   */
  public static MembersInjector<ProfileBaseFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider, Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> doubleBackPressedControllerProvider, Provider<SysInfo> sysInfoProvider,
      Provider<ProfileStorage> profileStorageProvider, Provider<SnackHelper> snackHelperProvider) {
    return new ProfileBaseFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, toolbarLayoutProvider, fragmentAppearedProvider, menuBadgeToolbarControllerProvider, doubleBackPressedControllerProvider, sysInfoProvider, profileStorageProvider, snackHelperProvider);
  }

  /**
   * Writes straight into the field, which only compiles while the field is not private; a null
   * value is stored as given.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileBaseFragment.mSysInfo")
  public static void injectMSysInfo(ProfileBaseFragment instance, SysInfo mSysInfo) {
    instance.mSysInfo = mSysInfo;
  }

  /**
   * Same direct assignment for the profile storage field; injectMembers calls it second to last,
   * and it can also be called alone to set just this field.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileBaseFragment.mProfileStorage")
  public static void injectMProfileStorage(ProfileBaseFragment instance, ProfileStorage mProfileStorage) {
    instance.mProfileStorage = mProfileStorage;
  }

  /**
   * Last field written by injectMembers; calling this again later replaces the earlier value and
   * has no other effect.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileBaseFragment.mSnackHelper")
  public static void injectMSnackHelper(ProfileBaseFragment instance, SnackHelper mSnackHelper) {
    instance.mSnackHelper = mSnackHelper;
  }
}
