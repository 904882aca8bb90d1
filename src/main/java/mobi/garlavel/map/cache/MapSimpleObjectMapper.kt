/*
 * Converts map points to cache rows and back, field by field in constructor order. The point's
 * LatLng is split into two latitude/longitude columns and joined again, so the two functions are
 * inverses.
 */
package mobi.garlavel.map.cache

import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectClusterItem
import mobi.garlavel.orm.entity.MapSimpleObjectEntity

/** Turns the map's points into the cache's rows and back. */
class MapSimpleObjectMapper @Inject constructor() {

    /**
     * The arguments are positional: reordering the entity's constructor parameters would silently
     * swap columns of the same type.
     */
    internal fun map(item: MapSimpleObjectClusterItem) = MapSimpleObjectEntity(
        item.type, item.id, item.url, item.latLng.latitude, item.latLng.longitude, item.createdByMe
    )

    internal fun map(entity: MapSimpleObjectEntity) = MapSimpleObjectClusterItem(
        entity.type, entity.id, entity.url, LatLng(entity.latitude, entity.longitude), entity.createdByMe
    )
}
