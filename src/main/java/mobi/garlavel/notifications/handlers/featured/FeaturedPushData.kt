package mobi.garlavel.notifications.handlers.featured

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** The featured issue a featured push's "context" JSON names. */
@DontObfuscate
data class FeaturedPushData(
    @SerializedName("issueId") val issueId: String? = null,
    @SerializedName("issueType") val issueType: String? = null,
    @SerializedName("featuredShowAt") val featuredShowAt: Long? = null,
    @SerializedName("title") val title: String? = null
) {
    companion object {
        /** Null for no context or one that does not parse. */
        fun fromDataContext(gson: Gson, dataContext: String?): FeaturedPushData? =
            dataContext?.let { runCatching { gson.fromJson(it, FeaturedPushData::class.java) }.getOrNull() }
    }
}
