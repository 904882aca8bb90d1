package mobi.garlavel.map.clustering_exp

import com.google.android.gms.maps.model.CameraPosition
import javax.inject.Inject
import maprenderer.MapRenderer
import mobi.garlavel.map.GeoCriterion

/** The map itself while the section's view lives: its camera and whether it can show the user's place. */
class NewMapController @Inject constructor(private val geoCriterion: GeoCriterion) {

    private var map: MapRenderer? = null

    /** The user's own place can be shown: location is on and the app may use it. */
    val isMyLocationAvailable: Boolean
        get() = geoCriterion.isLocationEnabledFromSettings && geoCriterion.hasGeoPermission()

    val cameraPosition: CameraPosition?
        get() = map?.cameraPosition

    fun attach(map: MapRenderer, camera: CameraPosition?) {
        this.map = map
        camera?.let(map::moveCamera)
    }

    fun detach() {
        map?.setOnMarkerClickListener(null)
        map = null
    }
}
