/*
 * Builds the MenuBadgeToolbarController for a fragment. get() resolves the fragment and the badge
 * criterion right away and wraps the analytics manager and badge controller Providers in Lazy
 * holders. It then passes all four to the static CommonFragmentModule method through
 * provideMenuBadgeToolbarController, which rejects a null result.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeAnalyticsManager;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeCriterion;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;

@DaggerGenerated
public final class CommonFragmentModule_ProvideMenuBadgeToolbarControllerFactory implements Factory<MenuBadgeToolbarController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MenuBadgeCriterion> menuBadgeCriterionProvider;

  /**
   * This Provider and the controller Provider below are never called in get(). They are only
   * wrapped, so their objects are created on the first Lazy.get() made by the toolbar controller,
   * if at all.
   */
  private final Provider<MenuBadgeAnalyticsManager> menuBadgeAnalyticsManagerProvider;

  private final Provider<MenuBadgeController> menuBadgeControllerProvider;

  public CommonFragmentModule_ProvideMenuBadgeToolbarControllerFactory(
      Provider<Fragment> fragmentProvider,
      Provider<MenuBadgeCriterion> menuBadgeCriterionProvider,
      Provider<MenuBadgeAnalyticsManager> menuBadgeAnalyticsManagerProvider,
      Provider<MenuBadgeController> menuBadgeControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.menuBadgeCriterionProvider = menuBadgeCriterionProvider;
    this.menuBadgeAnalyticsManagerProvider = menuBadgeAnalyticsManagerProvider;
    this.menuBadgeControllerProvider = menuBadgeControllerProvider;
  }

  /**
   * Each call creates two new Lazy wrappers, so controllers from separate get() calls do not share
   * the lazily created analytics manager or badge controller unless the underlying Providers
   * return shared instances.
   */
  @Override
  public MenuBadgeToolbarController get() {
    return provideMenuBadgeToolbarController(fragmentProvider.get(), menuBadgeCriterionProvider.get(), DoubleCheck.lazy(menuBadgeAnalyticsManagerProvider), DoubleCheck.lazy(menuBadgeControllerProvider));
  }

  public static CommonFragmentModule_ProvideMenuBadgeToolbarControllerFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<MenuBadgeCriterion> menuBadgeCriterionProvider,
      Provider<MenuBadgeAnalyticsManager> menuBadgeAnalyticsManagerProvider,
      Provider<MenuBadgeController> menuBadgeControllerProvider) {
    return new CommonFragmentModule_ProvideMenuBadgeToolbarControllerFactory(fragmentProvider, menuBadgeCriterionProvider, menuBadgeAnalyticsManagerProvider, menuBadgeControllerProvider);
  }

  /**
   * Callers that already hold the fragment and criterion can use this directly;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static MenuBadgeToolbarController provideMenuBadgeToolbarController(Fragment fragment,
      MenuBadgeCriterion menuBadgeCriterion,
      Lazy<MenuBadgeAnalyticsManager> menuBadgeAnalyticsManager,
      Lazy<MenuBadgeController> menuBadgeController) {
    return Preconditions.checkNotNullFromProvides(CommonFragmentModule.provideMenuBadgeToolbarController(fragment, menuBadgeCriterion, menuBadgeAnalyticsManager, menuBadgeController));
  }
}
