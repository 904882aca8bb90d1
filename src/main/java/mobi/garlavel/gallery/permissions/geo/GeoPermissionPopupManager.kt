/*
 * Decides whether to show a location-permission popup and starts the permission request.
 * onPopupShown writes the key that shouldShowPermissionRequestPopup checks, which hides the popup
 * afterwards unless the app is marked long unused. requestGeoPermission logs a view event and
 * starts PermissionActivity for a result under the caller's request code.
 */
package mobi.garlavel.gallery.permissions.geo

import android.Manifest
import android.app.Activity
import android.content.Intent

import javax.inject.Inject

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.tutorials.intro.IntroManager
import mobi.garlavel.locationpopup.LocationPermissionPopupCriterion
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.permission.PermissionActivity
import mobi.garlavel.terms.model.UserUISessionStorage

@ActivityScope
class GeoPermissionPopupManager @Inject constructor(
    private val geoCriterion: GeoCriterion,
    private val innerEventsTracker: InnerEventsTracker,
    private val prefs: Prefs,
    private val locationPermissionPopupCriterion: LocationPermissionPopupCriterion,
    private val userUISessionStorage: UserUISessionStorage,
    private val introManager: IntroManager
) {
    companion object {
        const val PERMISSION_REQUEST_CODE = 8524

        const val POPUP_SHOWN_ON_VERSION = "mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager.POPUP_SHOWN_ON_VERSION"
    }

    fun onPopupShown() {
        // set current version of application in order to limit popup showing
        prefs.putInt(POPUP_SHOWN_ON_VERSION, 1129846)
    }

    fun requestGeoPermission(activity: Activity, requestCode: Int) {
        innerEventsTracker.trackMapGeoPermissionViewed()

        val intent = Intent(activity, PermissionActivity::class.java)
        intent.putExtra("intent.permission", Manifest.permission.ACCESS_FINE_LOCATION)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * The experiment must be off and the second-launch key must exist. If the app is marked long
     * unused, only a missing permission matters. Otherwise the intro must have been shown, neither
     * intro nor classify may have been shown in this UI session, and the popup key must be absent.
     * Only the key's presence is checked, never its value.
     */
    fun shouldShowPermissionRequestPopup(): Boolean =
        !locationPermissionPopupCriterion.isExperimentEnabled &&
            prefs.has("pref.second_launch") &&
            if (prefs.getBoolean("pref.app_long_time_unused", false)) {
                !geoCriterion.hasGeoPermission()
            } else {
                introManager.introWasShown() &&
                    !userUISessionStorage.get("intro.shown", false) &&
                    !userUISessionStorage.get("classify.shown", false) &&
                    !prefs.has(POPUP_SHOWN_ON_VERSION) &&
                    !geoCriterion.hasGeoPermission()
            }
}
