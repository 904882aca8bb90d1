package mobi.garlavel.map.models

/** The users of a map point or cluster. */
class MapUsersResponse(val items: ArrayList<MapUser> = ArrayList())
