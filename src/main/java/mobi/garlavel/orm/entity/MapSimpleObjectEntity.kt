package mobi.garlavel.orm.entity

/** A point of the map as the map's cache keeps it: its kind ("anon_user", ...), id, picture and place. */
class MapSimpleObjectEntity(
    val type: String,
    val id: String,
    val url: String?,
    val latitude: Double,
    val longitude: Double,
    val createdByMe: Boolean
)
