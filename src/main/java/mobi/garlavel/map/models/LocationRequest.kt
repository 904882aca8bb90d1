package mobi.garlavel.map.models

import mobi.garlavel.rest.content.User

/** A request for the user's place from another user. */
class LocationRequest(val user: User)

class LocationRequestsResponse(val items: ArrayList<LocationRequest> = ArrayList())
