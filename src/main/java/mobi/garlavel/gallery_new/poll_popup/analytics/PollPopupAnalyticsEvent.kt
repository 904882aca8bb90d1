package mobi.garlavel.gallery_new.poll_popup.analytics

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

/** The poll popup was shown: whether its request succeeded, and which poll. */
class PollPopupAnalyticsEvent(requestData: RequestData, pollData: PollData) : InnerStatEvent() {

    @SerializedName("properties")
    val properties = Properties(requestData, pollData)

    class Properties(
        @SerializedName("request") val request: RequestData,
        @SerializedName("poll") val poll: PollData
    )
}
