package mobi.garlavel.orm.entity

/** Where the map looked when it was last left: its centre and zoom. */
class MapCameraEntity(val latitude: Double, val longitude: Double, val zoom: Float)
