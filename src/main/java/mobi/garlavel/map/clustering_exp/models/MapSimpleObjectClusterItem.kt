/*
 * Map item that the clustering library places at latLng, carrying a type, id and optional url plus
 * two mutable flags. Equality and hash use only type, id, url and latLng, so two items that differ
 * only in createdByMe or canBeInCluster count as equal and hash alike.
 */
package mobi.garlavel.map.clustering_exp.models

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

internal data class MapSimpleObjectClusterItem(
    val type: String,
    val id: String,
    val url: String?,
    val latLng: LatLng,
    var createdByMe: Boolean = false,
    var canBeInCluster: Boolean = true
) : ClusterItem {

    override fun getPosition(): LatLng {
        return latLng
    }

    /**
     * No title or snippet is given, so the library gets no marker text from this item.
     */
    override fun getTitle(): String? {
        return null
    }

    override fun getSnippet(): String? {
        return null
    }

    /**
     * Reads the same flag that the constructor's canBeInCluster parameter sets.
     */
    fun canBeClustered(): Boolean {
        return canBeInCluster
    }

    fun setCanBeClustered(canBeClustered: Boolean) {
        canBeInCluster = canBeClustered
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is MapSimpleObjectClusterItem) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (url != other.url) {
            return false
        }
        if (latLng != other.latLng) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        // url is nullable, and Kotlin's hashCode on a null reference gives 0, so an item with no
        // url still hashes without error.
        result = 31 * result + url.hashCode()
        result = 31 * result + latLng.hashCode()
        return result
    }
}
