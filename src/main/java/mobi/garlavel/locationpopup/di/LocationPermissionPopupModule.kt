/*
 * Chooses which presenter the popup queue receives under LOCATION_PERMISSION_POPUP.
 */
package mobi.garlavel.locationpopup.di

import androidx.fragment.app.Fragment
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.commons.FakePresenter
import mobi.garlavel.locationpopup.LocationPermissionPopupCriterion
import mobi.garlavel.locationpopup.LocationPermissionPopupPresenter
import mobi.garlavel.popup.PopupQueuePresenter

/**
 * The sections' location permission popup: its presenter where the location banner experiment is
 * on, else one that shows nothing.
 */
@Module
class LocationPermissionPopupModule {

    /**
     * Both presenters arrive as Lazy, so only the chosen one is built. The choice reads
     * isExperimentEnabled alone, and the other conditions in isPopupEnabled are not checked here.
     */
    @Provides
    @Named(PopupQueuePresenter.LOCATION_PERMISSION_POPUP)
    fun provideForceUpdatePopupPresenter(
        fragment: Fragment,
        criterion: LocationPermissionPopupCriterion,
        presenterProvider: Lazy<LocationPermissionPopupPresenter>,
        fakePresenterProvider: Lazy<FakePresenter>
    ): Presenter = if (criterion.isExperimentEnabled) presenterProvider.get() else fakePresenterProvider.get()
}
