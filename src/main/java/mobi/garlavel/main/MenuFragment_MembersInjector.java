/*
 * Fills a MenuFragment's injected fields from eight providers. The constructor, or create, only
 * keeps the providers, and nothing is resolved until injectMembers runs. Each injectMembers call
 * asks each provider once and writes the results. The two fields ToolbarFragment declares go
 * first, through that class's injector, then the six MenuFragment fields through the static
 * methods here. Each static method only assigns one public field.
 */
package mobi.garlavel.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.util.DoubleBackPressedController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  // Supplies the base class's toolbarController, which MenuFragment reads in onViewCreated and
  // onDestroyView.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> mNavigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> mPopupQueuePresenterProvider;

  // The boxed form of the int field qualified @Named("toolbarLayout"); an unqualified Integer
  // binding would not match it.
  private final Provider<Integer> mToolbarLayoutProvider;

  // Holds the Provider, not the instance. get() in injectMembers yields a
  // FragmentAppearedProvider, which is FragmentScope, so one fragment-scoped component hands out
  // one instance.
  private final Provider<FragmentAppearedProvider> mFragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider;

  private final Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider;

  public MenuFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<PopupQueuePresenter> mPopupQueuePresenterProvider,
      Provider<Integer> mToolbarLayoutProvider,
      Provider<FragmentAppearedProvider> mFragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.mFragmentViewStatesHolderProvider = mFragmentViewStatesHolderProvider;
    this.mNavigationControllerProxyProvider = mNavigationControllerProxyProvider;
    this.mPopupQueuePresenterProvider = mPopupQueuePresenterProvider;
    this.mToolbarLayoutProvider = mToolbarLayoutProvider;
    this.mFragmentAppearedProvider = mFragmentAppearedProvider;
    this.mMenuBadgeToolbarControllerProvider = mMenuBadgeToolbarControllerProvider;
    this.mDoubleBackPressedControllerProvider = mDoubleBackPressedControllerProvider;
  }

  // Takes the same parameters in the same order as the constructor and only forwards them.
  public static MembersInjector<MenuFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<PopupQueuePresenter> mPopupQueuePresenterProvider,
      Provider<Integer> mToolbarLayoutProvider,
      Provider<FragmentAppearedProvider> mFragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider) {
    return new MenuFragment_MembersInjector(toolbarControllerProvider, mFragmentViewStatesHolderProvider, mNavigationControllerProxyProvider, mPopupQueuePresenterProvider, mToolbarLayoutProvider, mFragmentAppearedProvider, mMenuBadgeToolbarControllerProvider, mDoubleBackPressedControllerProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // The base class's fields are set first, through ToolbarFragment's injector, and the
    // fragment's own fields follow.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, mFragmentViewStatesHolderProvider.get());
    injectMNavigationControllerProxy(instance, mNavigationControllerProxyProvider.get());
    injectMPopupQueuePresenter(instance, mPopupQueuePresenterProvider.get());
    // get() returns an Integer that is unboxed for the int parameter, so a null from the binding
    // would throw NullPointerException here.
    injectMToolbarLayout(instance, mToolbarLayoutProvider.get());
    // Within one fragment-scoped component this is the same FragmentAppearedProvider whose stream
    // the section's other parts observe.
    injectMFragmentAppearedProvider(instance, mFragmentAppearedProvider.get());
    injectMMenuBadgeToolbarController(instance, mMenuBadgeToolbarControllerProvider.get());
    injectMDoubleBackPressedController(instance, mDoubleBackPressedControllerProvider.get());
  }

  // The signature names the exact field this method writes,
  // MenuFragment.mNavigationControllerProxy.
  @InjectedFieldSignature("mobi.garlavel.main.MenuFragment.mNavigationControllerProxy")
  public static void injectMNavigationControllerProxy(MenuFragment instance,
      NavigationControllerProxy mNavigationControllerProxy) {
    instance.mNavigationControllerProxy = mNavigationControllerProxy;
  }

  @InjectedFieldSignature("mobi.garlavel.main.MenuFragment.mPopupQueuePresenter")
  public static void injectMPopupQueuePresenter(MenuFragment instance,
      PopupQueuePresenter mPopupQueuePresenter) {
    instance.mPopupQueuePresenter = mPopupQueuePresenter;
  }

  // The method keeps the @Named("toolbarLayout") qualifier of the field it sets, so the value
  // comes from that named binding.
  @InjectedFieldSignature("mobi.garlavel.main.MenuFragment.mToolbarLayout")
  @Named("toolbarLayout")
  public static void injectMToolbarLayout(MenuFragment instance, int mToolbarLayout) {
    instance.mToolbarLayout = mToolbarLayout;
  }

  @InjectedFieldSignature("mobi.garlavel.main.MenuFragment.mFragmentAppearedProvider")
  public static void injectMFragmentAppearedProvider(MenuFragment instance,
      FragmentAppearedProvider mFragmentAppearedProvider) {
    instance.mFragmentAppearedProvider = mFragmentAppearedProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.main.MenuFragment.mMenuBadgeToolbarController")
  public static void injectMMenuBadgeToolbarController(MenuFragment instance,
      MenuBadgeToolbarController mMenuBadgeToolbarController) {
    instance.mMenuBadgeToolbarController = mMenuBadgeToolbarController;
  }

  @InjectedFieldSignature("mobi.garlavel.main.MenuFragment.mDoubleBackPressedController")
  public static void injectMDoubleBackPressedController(MenuFragment instance,
      DoubleBackPressedController mDoubleBackPressedController) {
    instance.mDoubleBackPressedController = mDoubleBackPressedController;
  }
}
