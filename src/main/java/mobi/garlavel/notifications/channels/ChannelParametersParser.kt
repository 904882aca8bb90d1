package mobi.garlavel.notifications.channels

import javax.inject.Inject

/** The channel a push names by its id under "channel"; null for none or an id the app has no channel of. */
class ChannelParametersParser @Inject constructor() {

    fun parseChannel(data: Map<String, String>): Channel? {
        val id = data["channel"] ?: return null
        return listOf(Channel.Featured.Regular(), Channel.Other(), Channel.Chat()).firstOrNull { it.id == id }
    }
}
