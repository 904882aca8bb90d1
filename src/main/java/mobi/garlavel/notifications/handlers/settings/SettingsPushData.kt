package mobi.garlavel.notifications.handlers.settings

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

/** The issue a settings push's "context" JSON names. */
@DontObfuscate
data class SettingsPushData(
    @SerializedName("issueId") val issueId: String? = null,
    @SerializedName("issueType") val issueType: String? = null,
    @SerializedName("featuredShowAt") val featuredShowAt: Long? = null,
    @SerializedName("title") val title: String? = null
)
