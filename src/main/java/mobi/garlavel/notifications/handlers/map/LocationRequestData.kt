package mobi.garlavel.notifications.handlers.map

/** A user's request for the location (or its answer), as a geo-request push carries it. */
data class LocationRequestData(val userId: String?, val type: String?, val text: String)
