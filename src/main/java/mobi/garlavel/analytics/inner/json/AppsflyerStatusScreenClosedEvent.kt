/*
 * An event for the attribution status screen closing, nesting an optional install source and the
 * request outcome under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

/** The attribution status screen closed: the install source found (if any) and how it was fetched. */
class AppsflyerStatusScreenClosedEvent(
    @SerializedName("properties") val properties: Properties
) : InnerStatEvent() {

    /**
     * instSource is nullable while requestData is not, so a request outcome is present in every
     * event even when its own fields are null.
     */
    class Properties(
        @SerializedName("inst_source") val instSource: InstSource?,
        @SerializedName("request_data") val requestData: RequestData
    ) {
        class InstSource(
            @SerializedName("source") val source: String?,
            @SerializedName("media") val media: String?,
            @SerializedName("details") val details: String?
        )

        class RequestData(
            @SerializedName("success") val success: Boolean?,
            @SerializedName("connection_time") val connectionTime: Long?,
            @SerializedName("cached") val cached: Boolean?
        )
    }

    companion object {
        @JvmStatic
        operator fun invoke(instSource: Properties.InstSource?, requestData: Properties.RequestData) =
            AppsflyerStatusScreenClosedEvent(Properties(instSource, requestData))
    }
}
