package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

/** A push whose image could not be loaded: the HTTP code, the push and what went wrong. */
class PushImageNotLoadedEvent(
    @SerializedName("properties") val properties: Properties
) : InnerStatEvent() {

    class Properties(
        @SerializedName("error_code") val errorCode: Int,
        @SerializedName("push_id") val pushId: Long?,
        @SerializedName("error_description") val errorDescription: String?
    )

    companion object {
        @JvmStatic
        fun from(errorCode: Int, pushId: Long?, errorDescription: String?) =
            PushImageNotLoadedEvent(Properties(errorCode, pushId, errorDescription))
    }
}
