package mobi.garlavel.map.cache

import javax.inject.Inject
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectClusterItem
import mobi.garlavel.orm.dao.MapsDao

/** The map's points last shown, kept so that the map shows them at once the next time. */
class MapSimpleObjectsCacheRepository @Inject constructor(
    private val mapsDao: MapsDao,
    private val mapper: MapSimpleObjectMapper
) {

    internal fun get(): List<MapSimpleObjectClusterItem> = mapsDao.querySimpleObjects().map(mapper::map)

    internal fun save(items: List<MapSimpleObjectClusterItem>) = mapsDao.replaceSimpleObjects(items.map(mapper::map))
}
