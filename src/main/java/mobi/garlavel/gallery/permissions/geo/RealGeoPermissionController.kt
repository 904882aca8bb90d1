/*
 * Each request marks the feed's dialog as shown, waits for the first activity result under the
 * location request code, and only then launches the system request. When that result or an error
 * arrives, the dialog is marked closed.
 */
package mobi.garlavel.gallery.permissions.geo

import android.app.Activity
import co.`milavia`.bricks.rx.RxActivityResultManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.dialog.GalleryDialogInteractor

/**
 * Opens the permission screen for the location and waits for its result; the feed's dialog stays
 * on screen meanwhile.
 */
class RealGeoPermissionController @Inject constructor(
    private val activity: Activity,
    private val popupManager: GeoPermissionPopupManager,
    private val tracker: InnerEventsTracker,
    private val activityResultManager: RxActivityResultManager,
    private val dialogInteractor: GalleryDialogInteractor
) : GeoPermissionController {

    private var resultSubscription: Disposable? = null

    override fun requestPermission() {
        dialogInteractor.onDialogShown()
        tracker.trackGeoPermissionPopupViewed()
        // A repeated request drops the earlier wait, so only the latest request marks the dialog
        // closed.
        resultSubscription?.dispose()
        // Subscribed before the request starts so the result cannot arrive unheard; take(1) ends
        // the wait after a single result.
        resultSubscription = activityResultManager.observe(GeoPermissionPopupManager.PERMISSION_REQUEST_CODE)
            .take(1)
            .subscribe({ dialogInteractor.onDialogClosed() }, { dialogInteractor.onDialogClosed() })
        popupManager.requestGeoPermission(activity, GeoPermissionPopupManager.PERMISSION_REQUEST_CODE)
    }
}
