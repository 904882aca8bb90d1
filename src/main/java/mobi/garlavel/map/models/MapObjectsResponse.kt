package mobi.garlavel.map.models

/** The points of the map: users who share their place, the user's own one among them. */
class MapObjectsResponse(val items: ArrayList<MapObject> = ArrayList())

class MapObject(
    val type: String,
    val id: String,
    val url: String?,
    val lat: Double,
    val lon: Double,
    @com.google.gson.annotations.SerializedName("is_mine") val isMine: Boolean = false
)
