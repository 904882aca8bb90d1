package mobi.garlavel.orm.dao

import mobi.garlavel.orm.entity.MapCameraEntity
import mobi.garlavel.orm.entity.MapSimpleObjectEntity

/** The map section's cache: the points last shown and the camera. */
interface MapsDao {

    fun querySimpleObjects(): List<MapSimpleObjectEntity>

    /** Replaces the points kept before. */
    fun replaceSimpleObjects(objects: List<MapSimpleObjectEntity>)

    fun queryCamera(): MapCameraEntity?

    fun insertCamera(camera: MapCameraEntity)
}
