package mobi.garlavel.popup

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.inappupdate.criterion.AppUpdatesPopupCriterion
import mobi.garlavel.locationpopup.LocationPermissionPopupCriterion

/**
 * The popups of a section, one at a time: the app update popup ([presenter]) when an update is to
 * be offered, else the location permission popup ([secondPresenter]) when it is due.
 */
class PopupQueuePresenter @Inject constructor(
    @Named(APP_UPDATES_POPUP) private val presenter: Presenter,
    @Named(LOCATION_PERMISSION_POPUP) private val secondPresenter: Presenter,
    private val appUpdatesPopupCriterion: AppUpdatesPopupCriterion,
    private val locationPermissionPopupCriterion: LocationPermissionPopupCriterion
) : Presenter {

    private var attached: Presenter? = null

    override fun attach(view: View, args: Bundle) {
        attached = when {
            appUpdatesPopupCriterion.isPopupEnabled() -> presenter
            locationPermissionPopupCriterion.isPopupEnabled() -> secondPresenter
            else -> null
        }
        attached?.attach(view, args)
    }

    override fun detach() {
        attached?.detach()
        attached = null
    }

    companion object {
        const val APP_UPDATES_POPUP = "appUpdatesPopupPresenter"
        const val LOCATION_PERMISSION_POPUP = "locationPermissionPopupPresenter"
    }
}
