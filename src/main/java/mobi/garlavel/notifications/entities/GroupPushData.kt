/*
 * Parses the optional "group" JSON entry of a push data map into two notification display flags.
 */
package mobi.garlavel.notifications.entities

import co.`milavia`.bricks.SoftAssert
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class GroupPushData(
    @SerializedName("replace_notification")
    val replaceNotification: Boolean,

    @SerializedName("hide_on_click")
    val hideOnClick: Boolean
) {

    companion object {

        fun fromData(gson: Gson, data: Map<String, String>): GroupPushData? {
            // Null when "group" is missing or parsing throws; a throw is handed to SoftAssert.fail
            // before returning null.
            return data["group"]?.let {
                try {
                    gson.fromJson(it, GroupPushData::class.java)
                } catch (throwable: Throwable) {
                    SoftAssert.fail(throwable)
                    null
                }
            }
        }
    }
}
