/*
 * Turns a flat FCM data map into NotificationParams. Plain fields are read by key, colors and
 * actions come from helper parsers given the same Gson and map, and the other constructor slots
 * are filled with fixed null or false values. A missing key leaves its field null.
 */
package mobi.garlavel.notifications.data

import com.google.gson.Gson
import kotlin.text.toIntOrNull
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.action.ActionsDataParser
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.color.ColorPushData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FcmDataParser @Inject constructor(
    private val gson: Gson
) {

    fun parse(data: Map<String, String>, channel: Channel = Channel.Other()): NotificationParams {
        // May be null, in which case both textColor and backgroundColor below stay null.
        val colorPushData = ColorPushData.fromData(gson, data)

        val ticker = data["ticker"]
        val title = data["title"]
        val text = data["text"]
        val context = data["context"]
        // Falls back to -1 when "num" is missing or not an integer, e.g. "5" gives 5 and "five"
        // gives -1.
        val badge = data["num"]?.toIntOrNull() ?: -1
        val deeplink = data["contentId"]
        val pushTypeId = data["t"]
        val pushCause = data["cause"]
        val thumbUrl = data["thumbUrl"]
        val textColor = colorPushData?.textColor
        val backgroundColor = colorPushData?.backgroundColor

        val sound = data["sound"]
        val actions = ActionsDataParser.fromData(gson, data)

        val privatePush = false

        // Arguments are positional, so their order must match the NotificationParams constructor
        // parameter by parameter.
        return NotificationParams(
            ticker,
            title,
            text,
            context,
            badge,
            channel,
            deeplink,
            pushTypeId,
            pushCause,
            thumbUrl,
            privatePush,
            null,
            null,
            null,
            null,
            null,
            textColor,
            backgroundColor,
            sound,
            false,
            false,
            null,
            null,
            null,
            null,
            actions
        )
    }
}
