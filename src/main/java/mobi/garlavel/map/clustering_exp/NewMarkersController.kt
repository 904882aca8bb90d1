package mobi.garlavel.map.clustering_exp

import android.content.Context
import co.milavia.bricks.art.bitmap.recycle.BitmapPool
import javax.inject.Inject
import maprenderer.MapRenderer
import mobi.garlavel.R
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectClusterItem

/** Puts the map's points on the map as markers; their icons go back to the pool when they are replaced. */
class NewMarkersController @Inject constructor(
    private val context: Context,
    private val iconGenerator: NewMapIconGenerator,
    private val bitmapPool: BitmapPool
) {

    private var items: Map<String, MapSimpleObjectClusterItem> = emptyMap()

    internal fun show(map: MapRenderer, items: List<MapSimpleObjectClusterItem>) {
        val size = context.resources.getDimensionPixelSize(R.dimen.map_marker_size)
        val markers = items.map { MapRenderer.Marker(it.type + ":" + it.id, it.latLng, iconGenerator.makeIcon(it, size)) }
        clear(map)
        this.items = items.associateBy { it.type + ":" + it.id }
        map.setMarkers(markers)
    }

    /** The point that a marker stands for. */
    internal fun itemOf(marker: MapRenderer.Marker): MapSimpleObjectClusterItem? = items[marker.id]

    fun clear(map: MapRenderer) {
        map.markers.forEach { bitmapPool.put(it.icon) }
        map.setMarkers(emptyList())
        items = emptyMap()
    }
}
