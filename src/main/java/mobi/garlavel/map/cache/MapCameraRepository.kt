package mobi.garlavel.map.cache

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import mobi.garlavel.orm.dao.MapsDao
import mobi.garlavel.orm.entity.MapCameraEntity

/** Where the map looked when it was left, so that it opens there again. */
class MapCameraRepository @Inject constructor(private val mapsDao: MapsDao) {

    fun get(): CameraPosition? = mapsDao.queryCamera()?.let {
        CameraPosition.fromLatLngZoom(LatLng(it.latitude, it.longitude), it.zoom)
    }

    fun save(position: CameraPosition) =
        mapsDao.insertCamera(MapCameraEntity(position.target.latitude, position.target.longitude, position.zoom))
}
