package mobi.garlavel.notifications.handlers.map

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** A geo-request push's "context" JSON: who asks and what ("location.request", ...). */
@DontObfuscate
data class JsonLocationContext(
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("text") val text: String? = null
) {
    companion object {
        /** Null for no context or one that does not parse. */
        fun fromContextData(gson: Gson, dataContext: String?): JsonLocationContext? =
            dataContext?.let { runCatching { gson.fromJson(it, JsonLocationContext::class.java) }.getOrNull() }
    }
}
