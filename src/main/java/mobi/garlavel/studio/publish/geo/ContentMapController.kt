package mobi.garlavel.studio.publish.geo

import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import mobi.garlavel.R

/**
 * The place on the screen of a content's place: the chosen point, shown by its coordinates (the
 * app draws no map tiles here), or the word that no place is known.
 */
class ContentMapController @Inject constructor() {

    private var placeView: TextView? = null

    /** The point shown, null while no place is known. */
    var location: LatLng? = null
        private set

    fun attach(view: View) {
        placeView = view.findViewById(R.id.tvGeoLocation)
    }

    fun showLocation(location: LatLng?) {
        this.location = location
        val view = placeView ?: return
        view.text = location?.let { "%.4f, %.4f".format(it.latitude, it.longitude) }
            ?: view.context.getString(R.string.studio_geo_unknown)
    }

    fun detach() {
        placeView = null
    }
}
