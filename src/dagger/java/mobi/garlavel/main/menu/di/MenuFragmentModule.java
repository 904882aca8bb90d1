package mobi.garlavel.main.menu.di;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

import mobi.garlavel.R;
import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.arch.view.commons.FakePresenter;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.main.toolbar.ab.badge.impl.FakeMenuBadgeToolbarController;
import mobi.garlavel.popup.PopupQueuePresenter;

/**
 * The menu sections' part of a fragment's graph: the toolbar layout with the menu button and the
 * section's title, the menu button's badge and the section's popups. The app update and location
 * permission popups are their parts' (inappupdate, locationpopup); until those are in, no popup
 * is due (their criteria) and their places hold no presenter.
 */
@Module
public abstract class MenuFragmentModule {

    @Provides
    @Named("toolbarLayout")
    static int provideToolbarLayout() {
        return R.layout.toolbar_main_menu;
    }

    @Provides
    static MenuBadgeToolbarController provideMenuBadgeToolbarController() {
        return new FakeMenuBadgeToolbarController();
    }

    @Provides
    @Named(PopupQueuePresenter.APP_UPDATES_POPUP)
    static Presenter provideAppUpdatesPopupPresenter() {
        return new FakePresenter();
    }

    @Provides
    @Named(PopupQueuePresenter.LOCATION_PERMISSION_POPUP)
    static Presenter provideLocationPermissionPopupPresenter() {
        return new FakePresenter();
    }
}
