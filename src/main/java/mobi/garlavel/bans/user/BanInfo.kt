package mobi.garlavel.bans.user

import com.google.gson.annotations.SerializedName

/**
 * A ban or strike of the user, as the server sends it in the "data" of a forbidden_for_banned error.
 */
open class BanInfo {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("text")
    var text: String? = null

    @SerializedName("reason")
    var reason: String? = null

    @SerializedName("is_active")
    var isActive: Boolean = false

    @SerializedName("is_appealable")
    var isAppealable: Boolean = false

    @SerializedName("is_deletable")
    var isDeletable: Boolean = false

    @SerializedName("has_appeal")
    var hasAppeal: Boolean = false
}
