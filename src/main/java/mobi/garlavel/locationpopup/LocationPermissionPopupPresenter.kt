/*
 * Adds the popup as a child of the section's root view and removes it on either answer. attach
 * inflates it once, then marks the session as shown and tracks a view. Allow subscribes to the
 * activity result for REQUEST_CODE before asking for the permission. Close stores the time in
 * prefs so the next interval starts. detach disposes the result subscription and takes the view
 * out.
 */
package mobi.garlavel.locationpopup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.rx.RxActivityResultManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager

/**
 * The location permission popup, added over the section: Allow asks for the permission (the
 * popup goes when the answer comes), the close button puts it off for the next interval.
 */
class LocationPermissionPopupPresenter @Inject constructor(
    private val activity: AppCompatActivity,
    private val prefsManager: LocationPermissionPopupPrefsManager,
    private val geoPermissionPopupManager: GeoPermissionPopupManager,
    private val activityResultManager: RxActivityResultManager,
    private val eventsTracker: InnerEventsTracker,
    private val sessionManager: LocationPopupSessionManager,
    experimentsHelper: GarlaVelAppExperimentsHelper
) : Presenter {

    /**
     * These stay null until attach and become null again after detach, so removePopup does nothing
     * then.
     */
    private var rootViewGroup: ViewGroup? = null
    private var popupView: View? = null
    private var resultDisposable: Disposable? = null

    override fun attach(view: View, args: Bundle) {
        // A second attach while the popup is on screen does nothing, so the session mark and view
        // event are not counted twice.
        if (popupView != null) {
            return
        }
        // The view passed in must be a ViewGroup, or the cast throws.
        val root = view as ViewGroup
        rootViewGroup = root
        popupView = LayoutInflater.from(root.context).inflate(R.layout.view_location_permission_popup, root, false).also { popup ->
            root.addView(popup)
            popup.findViewById<View>(R.id.ivLocationPopupClose).setOnClickListener { onCloseClicked() }
            popup.findViewById<View>(R.id.btnLocationPopupAllow).setOnClickListener { onAllowClicked() }
        }
        sessionManager.onPopupShown()
        eventsTracker.trackGeoPermissionPopupViewed()
    }

    override fun detach() {
        resultDisposable?.dispose()
        resultDisposable = null
        removePopup()
        rootViewGroup = null
    }

    private fun onAllowClicked() {
        eventsTracker.trackGeoPermissionPopupTapped()
        resultDisposable?.dispose()
        // The subscription is made before the request so the answer is not missed. take(1) ends it
        // after the first result, whatever it is, and the earlier one is disposed so repeated taps
        // don't stack.
        resultDisposable = activityResultManager.observe(REQUEST_CODE).take(1).subscribe { removePopup() }
        geoPermissionPopupManager.requestGeoPermission(activity, REQUEST_CODE)
    }

    private fun onCloseClicked() {
        // Only Close advances the interval, because Allow removes the popup without touching
        // prefs.
        prefsManager.onPopupClosed(System.currentTimeMillis())
        removePopup()
    }

    private fun removePopup() {
        popupView?.let { rootViewGroup?.removeView(it) }
        popupView = null
    }

    private companion object {
        const val REQUEST_CODE = 8525
    }
}
