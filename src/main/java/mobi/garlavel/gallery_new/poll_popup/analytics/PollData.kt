/*
 * Gson body naming the poll that was shown, by its request id.
 */
package mobi.garlavel.gallery_new.poll_popup.analytics

import com.google.gson.annotations.SerializedName

class PollData(@SerializedName("request_id") val requestId: String)
