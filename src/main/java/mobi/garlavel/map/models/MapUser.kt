package mobi.garlavel.map.models

import com.google.gson.annotations.SerializedName
import mobi.garlavel.rest.content.User

/**
 * A user on the map: "user" (the caller may see who it is) or "anon_user", and the state of the
 * caller's location request to them ("none", "sent").
 */
class MapUser(
    val type: String,
    val user: User,
    @SerializedName("request_status") var requestStatus: String
)
