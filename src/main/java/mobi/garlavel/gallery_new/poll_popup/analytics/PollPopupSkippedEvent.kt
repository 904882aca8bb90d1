/*
 * Inner stat event for a skipped poll, whose properties hold only the poll under "poll".
 */
package mobi.garlavel.gallery_new.poll_popup.analytics

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

class PollPopupSkippedEvent(pollData: PollData) : InnerStatEvent() {

    @SerializedName("properties")
    val properties = Properties(pollData)

    class Properties(@SerializedName("poll") val poll: PollData)
}
