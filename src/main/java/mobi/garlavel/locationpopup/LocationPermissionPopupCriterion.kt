package mobi.garlavel.locationpopup

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.forceupdate.ForceUpdatePopupCriterion
import mobi.garlavel.location.LocationManager
import mobi.garlavel.map.GeoCriterion

/**
 * Whether a section asks the user for the location permission in a popup of its own: in group B
 * of the location banner experiment (which turns the older geo permission popup off), with the
 * geo features on, the device's location on and the permission not given, when no force-update
 * popup is due, once a launch and as often as [LocationPermissionPopupPrefsManager] lets it.
 */
class LocationPermissionPopupCriterion @Inject constructor(
    private val prefsManager: LocationPermissionPopupPrefsManager,
    private val geoCriterion: GeoCriterion,
    private val sessionManager: LocationPopupSessionManager,
    private val forceUpdatePopupCriterion: ForceUpdatePopupCriterion,
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
    private val locationManager: LocationManager
) {

    val isExperimentEnabled: Boolean
        get() = experimentsHelper.locationBanner.isVariantB()

    fun isPopupEnabled(): Boolean = isExperimentEnabled &&
        geoCriterion.isGeoFeaturesEnabled &&
        !geoCriterion.hasGeoPermission() &&
        locationManager.isLocationEnabled() &&
        !forceUpdatePopupCriterion.isPopupEnabled() &&
        sessionManager.canShowInSession &&
        prefsManager.isTimeToShow(System.currentTimeMillis())
}
