/*
 * Sets every injected field of a UserProfileFragment, walking its class chain from ToolbarFragment
 * through MenuFragment and ProfileBaseFragment down to UserProfileFragment itself. Each field has
 * one Provider, kept from construction and asked only in injectMembers, so whether a field gets a
 * shared or a fresh object is the binding's choice, not this class's. The static inject methods
 * write the fragment's own package-private fields directly, which needs this class to sit in the
 * fragment's package; the parent classes' fields go through those classes' own injectors.
 */
package mobi.garlavel.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.MenuFragment_MembersInjector;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFlipperManager;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.profile.experience.MemeExperienceCriterion;
import mobi.garlavel.profile.userinfo.UserInfoDefaultViewFactory;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;
import mobi.garlavel.util.DoubleBackPressedController;
import mobi.garlavel.util.SnackHelper;
import mobi.garlavel.util.SysInfo;

/**
 * Final and holding nothing but its providers, so one injector can fill any number of fragments in
 * turn.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  // This and the next provider feed ToolbarFragment's fields through
  // ToolbarFragment_MembersInjector.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider;

  // This and the next five providers feed MenuFragment's fields through
  // MenuFragment_MembersInjector.
  private final Provider<NavigationControllerProxy> mNavigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> mPopupQueuePresenterProvider;

  // A provider of a bare Integer, handed to MenuFragment's toolbar layout field in injectMembers.
  private final Provider<Integer> mToolbarLayoutProvider;

  private final Provider<FragmentAppearedProvider> mFragmentAppearedProviderProvider;

  private final Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider;

  private final Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider;

  // This, the storage provider and mSnackHelperProvider feed ProfileBaseFragment's fields.
  private final Provider<SysInfo> mSysInfoProvider;

  private final Provider<ProfileStorage> mProfileStorageProvider;

  // Serves ProfileBaseFragment's mSnackHelper; mSnackHelperProvider2 serves the field of the same
  // name in UserProfileFragment, and the two hand out the same object or different ones as their
  // bindings decide.
  private final Provider<SnackHelper> mSnackHelperProvider;

  // From here down, each provider feeds a field declared in UserProfileFragment itself.
  private final Provider<NonContentSharePopupViewController> mSharePopupViewControllerProvider;

  private final Provider<ProfileAppBarController> mProfileAppBarControllerProvider;

  private final Provider<ToolbarFlipperManager> mToolbarFlipperManagerProvider;

  private final Provider<RootNavigationController> mRootNavigationControllerProvider;

  private final Provider<MemeExperienceCriterion> mMemeExperienceCriterionProvider;

  private final Provider<RenameSubscribeToFollowCriterion> mRenameSubscribeToFollowCriterionProvider;

  private final Provider<UserInfoDefaultViewFactory> mUserInfoDefaultViewFactoryProvider;

  private final Provider<SnackHelper> mSnackHelperProvider2;

  // Stores the providers as given. The parameter order is the contract with create and with
  // whoever builds this injector: swapping two of the same type, such as the two SnackHelper
  // providers, would still compile yet fill the wrong field.
  public UserProfileFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<PopupQueuePresenter> mPopupQueuePresenterProvider,
      Provider<Integer> mToolbarLayoutProvider,
      Provider<FragmentAppearedProvider> mFragmentAppearedProviderProvider,
      Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider,
      Provider<SysInfo> mSysInfoProvider,
      Provider<ProfileStorage> mProfileStorageProvider,
      Provider<SnackHelper> mSnackHelperProvider,
      Provider<NonContentSharePopupViewController> mSharePopupViewControllerProvider,
      Provider<ProfileAppBarController> mProfileAppBarControllerProvider,
      Provider<ToolbarFlipperManager> mToolbarFlipperManagerProvider,
      Provider<RootNavigationController> mRootNavigationControllerProvider,
      Provider<MemeExperienceCriterion> mMemeExperienceCriterionProvider,
      Provider<RenameSubscribeToFollowCriterion> mRenameSubscribeToFollowCriterionProvider,
      Provider<UserInfoDefaultViewFactory> mUserInfoDefaultViewFactoryProvider,
      Provider<SnackHelper> mSnackHelperProvider2) {
    // No provider is called here; objects are only asked for when injectMembers runs.
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.mFragmentViewStatesHolderProvider = mFragmentViewStatesHolderProvider;
    this.mNavigationControllerProxyProvider = mNavigationControllerProxyProvider;
    this.mPopupQueuePresenterProvider = mPopupQueuePresenterProvider;
    this.mToolbarLayoutProvider = mToolbarLayoutProvider;
    this.mFragmentAppearedProviderProvider = mFragmentAppearedProviderProvider;
    this.mMenuBadgeToolbarControllerProvider = mMenuBadgeToolbarControllerProvider;
    this.mDoubleBackPressedControllerProvider = mDoubleBackPressedControllerProvider;
    this.mSysInfoProvider = mSysInfoProvider;
    this.mProfileStorageProvider = mProfileStorageProvider;
    this.mSnackHelperProvider = mSnackHelperProvider;
    this.mSharePopupViewControllerProvider = mSharePopupViewControllerProvider;
    this.mProfileAppBarControllerProvider = mProfileAppBarControllerProvider;
    this.mToolbarFlipperManagerProvider = mToolbarFlipperManagerProvider;
    this.mRootNavigationControllerProvider = mRootNavigationControllerProvider;
    this.mMemeExperienceCriterionProvider = mMemeExperienceCriterionProvider;
    this.mRenameSubscribeToFollowCriterionProvider = mRenameSubscribeToFollowCriterionProvider;
    this.mUserInfoDefaultViewFactoryProvider = mUserInfoDefaultViewFactoryProvider;
    this.mSnackHelperProvider2 = mSnackHelperProvider2;
  }

  // Static factory with the constructor's parameter list; it adds nothing and lets callers build
  // the injector without naming the constructor.
  public static MembersInjector<UserProfileFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<PopupQueuePresenter> mPopupQueuePresenterProvider,
      Provider<Integer> mToolbarLayoutProvider,
      Provider<FragmentAppearedProvider> mFragmentAppearedProviderProvider,
      Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider,
      Provider<SysInfo> mSysInfoProvider,
      Provider<ProfileStorage> mProfileStorageProvider,
      Provider<SnackHelper> mSnackHelperProvider,
      Provider<NonContentSharePopupViewController> mSharePopupViewControllerProvider,
      Provider<ProfileAppBarController> mProfileAppBarControllerProvider,
      Provider<ToolbarFlipperManager> mToolbarFlipperManagerProvider,
      Provider<RootNavigationController> mRootNavigationControllerProvider,
      Provider<MemeExperienceCriterion> mMemeExperienceCriterionProvider,
      Provider<RenameSubscribeToFollowCriterion> mRenameSubscribeToFollowCriterionProvider,
      Provider<UserInfoDefaultViewFactory> mUserInfoDefaultViewFactoryProvider,
      Provider<SnackHelper> mSnackHelperProvider2) {
    // The arguments go through unchanged and in the order received.
    return new UserProfileFragment_MembersInjector(toolbarControllerProvider, mFragmentViewStatesHolderProvider, mNavigationControllerProxyProvider, mPopupQueuePresenterProvider, mToolbarLayoutProvider, mFragmentAppearedProviderProvider, mMenuBadgeToolbarControllerProvider, mDoubleBackPressedControllerProvider, mSysInfoProvider, mProfileStorageProvider, mSnackHelperProvider, mSharePopupViewControllerProvider, mProfileAppBarControllerProvider, mToolbarFlipperManagerProvider, mRootNavigationControllerProvider, mMemeExperienceCriterionProvider, mRenameSubscribeToFollowCriterionProvider, mUserInfoDefaultViewFactoryProvider, mSnackHelperProvider2);
  }

  // Fills the parent classes' fields first, then this class's own, calling get once per field on
  // each call. Injecting the same fragment twice overwrites every field with whatever the
  // providers hand out then, and a provider that throws leaves the fields before it set and the
  // ones after it untouched.
  @Override
  public void injectMembers(UserProfileFragment instance) {
    // These static helpers take the parent type, which a UserProfileFragment must be to be passed
    // to them.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, mFragmentViewStatesHolderProvider.get());
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, mNavigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, mPopupQueuePresenterProvider.get());
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, mToolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, mFragmentAppearedProviderProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, mMenuBadgeToolbarControllerProvider.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, mDoubleBackPressedControllerProvider.get());
    // ProfileBaseFragment's injector writes that class's own fields, its mSnackHelper included,
    // which the call at the end of this method does not touch.
    ProfileBaseFragment_MembersInjector.injectMSysInfo(instance, mSysInfoProvider.get());
    ProfileBaseFragment_MembersInjector.injectMProfileStorage(instance, mProfileStorageProvider.get());
    ProfileBaseFragment_MembersInjector.injectMSnackHelper(instance, mSnackHelperProvider.get());
    // The own-field helpers are static, so a component may also call them one by one without
    // building the whole injector.
    injectMSharePopupViewController(instance, mSharePopupViewControllerProvider.get());
    injectMProfileAppBarController(instance, mProfileAppBarControllerProvider.get());
    injectMToolbarFlipperManager(instance, mToolbarFlipperManagerProvider.get());
    injectMRootNavigationController(instance, mRootNavigationControllerProvider.get());
    injectMMemeExperienceCriterion(instance, mMemeExperienceCriterionProvider.get());
    injectMRenameSubscribeToFollowCriterion(instance, mRenameSubscribeToFollowCriterionProvider.get());
    injectMUserInfoDefaultViewFactory(instance, mUserInfoDefaultViewFactoryProvider.get());
    // The second SnackHelper provider, written into UserProfileFragment's mSnackHelper, not the
    // base class's.
    injectMSnackHelper(instance, mSnackHelperProvider2.get());
  }

  // The annotation names the exact field this helper writes, in full class-qualified form.
  @InjectedFieldSignature("mobi.garlavel.profile.UserProfileFragment.mSharePopupViewController")
  public static void injectMSharePopupViewController(UserProfileFragment instance, NonContentSharePopupViewController mSharePopupViewController) {
    // A plain field write with no null check: whatever the provider returned, null included, is
    // stored.
    instance.mSharePopupViewController = mSharePopupViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.UserProfileFragment.mProfileAppBarController")
  public static void injectMProfileAppBarController(UserProfileFragment instance, ProfileAppBarController mProfileAppBarController) {
    // Writes the app bar controller field; nothing in this class reads the fragment's fields back.
    instance.mProfileAppBarController = mProfileAppBarController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.UserProfileFragment.mToolbarFlipperManager")
  public static void injectMToolbarFlipperManager(UserProfileFragment instance, ToolbarFlipperManager mToolbarFlipperManager) {
    instance.mToolbarFlipperManager = mToolbarFlipperManager;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.UserProfileFragment.mRootNavigationController")
  public static void injectMRootNavigationController(UserProfileFragment instance, RootNavigationController mRootNavigationController) {
    instance.mRootNavigationController = mRootNavigationController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.UserProfileFragment.mMemeExperienceCriterion")
  public static void injectMMemeExperienceCriterion(UserProfileFragment instance, MemeExperienceCriterion mMemeExperienceCriterion) {
    instance.mMemeExperienceCriterion = mMemeExperienceCriterion;
  }

  // The criterion stored here is what bindProfile asks to choose between the followers and
  // subscribers plurals.
  @InjectedFieldSignature("mobi.garlavel.profile.UserProfileFragment.mRenameSubscribeToFollowCriterion")
  public static void injectMRenameSubscribeToFollowCriterion(UserProfileFragment instance, RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion) {
    instance.mRenameSubscribeToFollowCriterion = mRenameSubscribeToFollowCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.UserProfileFragment.mUserInfoDefaultViewFactory")
  public static void injectMUserInfoDefaultViewFactory(UserProfileFragment instance, UserInfoDefaultViewFactory mUserInfoDefaultViewFactory) {
    instance.mUserInfoDefaultViewFactory = mUserInfoDefaultViewFactory;
  }

  // Writes UserProfileFragment's own mSnackHelper;
  // ProfileBaseFragment_MembersInjector.injectMSnackHelper has the same name but writes the base
  // class's field.
  @InjectedFieldSignature("mobi.garlavel.profile.UserProfileFragment.mSnackHelper")
  public static void injectMSnackHelper(UserProfileFragment instance, SnackHelper mSnackHelper) {
    instance.mSnackHelper = mSnackHelper;
  }
}
