/*
 * Gives the map presenter one front for its two caches: the points it last showed and where the
 * camera last looked. Every read and write goes straight through to the underlying repositories,
 * with nothing held here.
 */
package mobi.garlavel.map.cache

import com.google.android.gms.maps.model.CameraPosition
import javax.inject.Inject
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectClusterItem

/** The map section's cache: its points and its camera. */
class MapCacheRepository @Inject constructor(
    private val simpleObjectsRepository: MapSimpleObjectsCacheRepository,
    private val cameraRepository: MapCameraRepository
) {

    /**
     * Each read queries the store again, and each write replaces the whole stored list.
     */
    internal var simpleObjects: List<MapSimpleObjectClusterItem>
        get() = simpleObjectsRepository.get()
        set(value) = simpleObjectsRepository.save(value)

    var camera: CameraPosition?
        get() = cameraRepository.get()
        set(value) {
            // A null camera is ignored, so the last saved position stays.
            value?.let(cameraRepository::save)
        }
}
