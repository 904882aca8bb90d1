package mobi.garlavel.di.module;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeAnalyticsManager;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeCriterion;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.main.toolbar.ab.badge.impl.FakeMenuBadgeToolbarController;
import mobi.garlavel.main.toolbar.ab.badge.impl.MenuBadgeToolbarControllerImpl;

/**
 * Bindings that every fragment's graph shares (the CommonFragmentModule_*Factory classes beside
 * it): the badge on a section's menu button.
 */
@Module
public abstract class CommonFragmentModule {

    @Provides
    static MenuBadgeToolbarController provideMenuBadgeToolbarController(Fragment fragment,
                                                                        MenuBadgeCriterion menuBadgeCriterion,
                                                                        Lazy<MenuBadgeAnalyticsManager> menuBadgeAnalyticsManager,
                                                                        Lazy<MenuBadgeController> menuBadgeController) {
        if (menuBadgeCriterion.isMenuBadgeEnabled()) {
            return new MenuBadgeToolbarControllerImpl(fragment, menuBadgeAnalyticsManager.get(), menuBadgeController.get());
        }
        return new FakeMenuBadgeToolbarController();
    }
}
