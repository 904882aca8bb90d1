package mobi.garlavel.inappupdate.criterion

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager
import mobi.garlavel.inappupdate.store.InAppUpdatesStore
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.review.InAppReviewCriterion

/**
 * Whether a section offers the in-app update: the store has a newer version for the update flow,
 * the offer was not skipped, it was not made in the last day, and neither the store review nor
 * the location permission popup is due (they come first).
 */
class InAppUpdatesPopupCriterion @Inject constructor(
    private val store: Lazy<InAppUpdatesStore>,
    private val prefs: Prefs,
    private val inAppReviewCriterion: InAppReviewCriterion,
    private val geoPermissionPopupManager: GeoPermissionPopupManager,
    private val geoCriterion: GeoCriterion
) {

    fun isPopupEnabled(): Boolean {
        if (inAppReviewCriterion.isNeedShowInAppReview ||
            geoCriterion.isGeoFeaturesEnabled && geoPermissionPopupManager.shouldShowPermissionRequestPopup()
        ) {
            return false
        }
        val state = store.get().state
        val now = System.currentTimeMillis()
        if (!state.isUpdateAvailable || state.isSkipped || now - prefs.getLong(LAST_OFFER_KEY, 0L) < OFFER_PERIOD_MILLIS) {
            return false
        }
        prefs.putLong(LAST_OFFER_KEY, now)
        return true
    }

    private companion object {
        const val LAST_OFFER_KEY = "in_app_update_last_offer"
        const val OFFER_PERIOD_MILLIS = 24 * 60 * 60 * 1000L
    }
}
