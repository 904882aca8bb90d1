package mobi.garlavel.bans.user

import com.google.gson.annotations.SerializedName

/** The user's appeal against one of their bans or strikes. */
class AppealInfo {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("ban_id")
    var banId: String = ""

    @SerializedName("reason")
    var reason: String? = null

    @SerializedName("status")
    var status: String? = null
}
