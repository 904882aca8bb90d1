/*
 * Fills the place screen on attach: the map controller gets the place from the intent or, failing
 * that, the newest last known device location, and the done button is wired. Done reads the
 * controller's current point. With a point, it returns it as an OK result and finishes; without
 * one, it shows a notice and keeps the screen open.
 */
package mobi.garlavel.studio.publish.geo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.map.GeoDataRepository
import mobi.garlavel.util.SnackHelper

/**
 * The place of a content being published: the place given under GEO_EXTRA_KEY, else the device's
 * last known location, on the map controller; done hands it back under the same key (without a
 * place the screen says so and stays).
 */
class ContentGeoPresenter @Inject constructor(
    private val activity: Activity,
    private val controller: ContentMapController,
    private val snackHelper: SnackHelper,
    @Suppress("unused") private val repository: GeoDataRepository
) : SimpleViewPresenter() {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        controller.attach(containerView)
        controller.showLocation(activity.intent.getParcelableExtra(ContentGeoActivity.GEO_EXTRA_KEY) ?: lastKnownLocation())
        containerView.findViewById<View>(R.id.tvGeoDone).setOnClickListener { done() }
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        containerView.findViewById<View>(R.id.tvGeoDone).setOnClickListener(null)
        controller.detach()
    }

    private fun done() {
        val location = controller.location
        if (location == null) {
            snackHelper.showNotification(activity, R.string.studio_geo_unknown)
            return
        }
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(ContentGeoActivity.GEO_EXTRA_KEY, location))
        activity.finish()
    }

    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(): LatLng? {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Asks each enabled provider for its last fix, and a provider that throws counts as having
        // none. The fix with the latest time wins. With no fix at all the result is null, and the
        // controller then shows that no place is known.
        return locationManager.getProviders(true)
            .mapNotNull { runCatching { locationManager.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time }
            ?.let { LatLng(it.latitude, it.longitude) }
    }
}
