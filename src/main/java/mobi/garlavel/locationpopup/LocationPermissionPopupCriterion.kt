package mobi.garlavel.locationpopup

import javax.inject.Inject

/**
 * Whether a section asks the user for the location permission in a popup of its own.
 */
class LocationPermissionPopupCriterion @Inject constructor() {

    val isExperimentEnabled: Boolean
        get() = false

    fun isPopupEnabled(): Boolean = false
}
