package mobi.garlavel.analytics.inner

import javax.inject.Inject

/** Turns the app's own values (share params, mute times, message types) into the words events send. */
class InnerAnalyticsMapper @Inject constructor() {

    /** The share param of a deeplink ("fb", "twitter" ...) as a share type; an unknown one as it is. */
    fun convertDeepLinkShareType(shareParam: String?): String? {
        if (shareParam.isNullOrEmpty()) return null
        return SHARE_TYPES[shareParam.lowercase()] ?: shareParam
    }

    /**
     * Unmuted, muted for good (no end time) or muted for a while (an end time still ahead); a mute
     * whose time has passed has no state.
     */
    fun convertChannelMuteType(muteTimestamp: Long, isMuted: Boolean): String? = when {
        !isMuted -> MUTE_NONE
        muteTimestamp <= 0L || muteTimestamp == Long.MAX_VALUE -> MUTE_FOREVER
        muteTimestamp > System.currentTimeMillis() -> MUTE_TEMPORARY
        else -> null
    }

    /** A chat message's content type as events name it; null for a type they don't know. */
    fun convertToMessageType(type: String?): String? = type?.lowercase()?.let { MESSAGE_TYPES[it] }

    private companion object {
        const val MUTE_NONE = "unmuted"
        const val MUTE_FOREVER = "forever"
        const val MUTE_TEMPORARY = "temporary"

        val SHARE_TYPES = mapOf(
            "fb" to "facebook", "facebook" to "facebook", "tw" to "twitter", "twitter" to "twitter",
            "vk" to "vk", "ok" to "odnoklassniki", "wa" to "whatsapp", "whatsapp" to "whatsapp",
            "tg" to "telegram", "telegram" to "telegram", "sms" to "sms", "email" to "email", "copy" to "copy_link"
        )

        val MESSAGE_TYPES = mapOf(
            "text" to "text", "image" to "image", "pic" to "image", "gif" to "gif", "video" to "video",
            "file" to "file", "sticker" to "sticker", "link" to "link"
        )
    }
}
