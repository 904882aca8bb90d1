package mobi.garlavel.gallery.dialog

import javax.inject.Inject
import mobi.garlavel.gallery.permissions.geo.GeoPermissionController
import mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager
import mobi.garlavel.location.LocationManager

/**
 * The feed's request of the location permission, made once when the popup manager allows it and
 * the device has a location to give.
 */
class GeoPermissionDialogController @Inject constructor(
    private val popupManager: GeoPermissionPopupManager,
    private val permissionController: GeoPermissionController,
    private val locationManager: LocationManager
) {

    fun needShow(): Boolean = locationManager.isLocationEnabled() && popupManager.shouldShowPermissionRequestPopup()

    fun show() {
        popupManager.onPopupShown()
        permissionController.requestPermission()
    }
}
