package mobi.garlavel.main.menu.di;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

import mobi.garlavel.R;
import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.di.module.CommonFragmentModule;
import mobi.garlavel.forceupdate.NewForceUpdatePopupPresenter;
import mobi.garlavel.popup.PopupQueuePresenter;

/**
 * The menu sections' part of a fragment's graph: the toolbar layout with the menu button and the
 * section's title (the menu button's badge is CommonFragmentModule's) and the section's popups: the app update popup
 * (CommonFragmentModule's) falls back on the force-update popup (inapp); the location permission popup is its part's
 * (locationpopup.di.LocationPermissionPopupModule, in the fragment graph).
 */
@Module
public abstract class MenuFragmentModule {

    @Provides
    @Named("toolbarLayout")
    static int provideToolbarLayout() {
        return R.layout.toolbar_main_menu;
    }

    @Provides
    @Named(CommonFragmentModule.FORCE_UPDATE_POPUP_PRESENTER)
    static Presenter provideForceUpdatePopupPresenter(NewForceUpdatePopupPresenter presenter) {
        return presenter;
    }
}
