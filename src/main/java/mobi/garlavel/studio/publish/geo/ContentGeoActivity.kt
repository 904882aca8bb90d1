package mobi.garlavel.studio.publish.geo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity

/**
 * The place of a content being published: the device's last known location (or the place given
 * under GEO_EXTRA_KEY); done hands it back under the same key.
 */
class ContentGeoActivity : GarlaVelActivity() {

    private var location: LatLng? = null

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content_geo)
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        location = intent.getParcelableExtra(GEO_EXTRA_KEY)
            ?: locationManager.getProviders(true)
                .mapNotNull { runCatching { locationManager.getLastKnownLocation(it) }.getOrNull() }
                .maxByOrNull { it.time }
                ?.let { LatLng(it.latitude, it.longitude) }
        findViewById<TextView>(R.id.tvGeoLocation).text = location?.let { "%.4f, %.4f".format(it.latitude, it.longitude) }
            ?: getString(R.string.studio_geo_unknown)
        findViewById<TextView>(R.id.tvGeoDone).setOnClickListener {
            setResult(if (location != null) RESULT_OK else RESULT_CANCELED, Intent().putExtra(GEO_EXTRA_KEY, location))
            finish()
        }
    }

    companion object {
        const val GEO_EXTRA_KEY = "GEO_EXTRA_KEY"
    }
}
