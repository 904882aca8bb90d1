/*
 * Shows a notice for a settings push, adding fields read from the push's JSON context to the
 * parsed base parameters. The context string is parsed twice: once as SettingsPushData for the
 * issue and display fields, and once as ContextPayload for the content id. Parse failures are
 * swallowed, so a missing or malformed context only leaves those fields null.
 */
package mobi.garlavel.notifications.handlers.settings

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy

@Singleton
class SettingsNotificationHandler @Inject constructor(
    private val fcmDataParser: FcmDataParser,
    private val gson: Gson,
    private val notificationDisplayer: NotificationDisplayerProxy
) {

    private fun resolveContentId(pushMap: Map<String, String>): String? {
        val rootContentId = pushMap["contentId"]
        val contextPayload = runCatching {
            gson.fromJson(pushMap["context"], ContextPayload::class.java)
        }.getOrNull()
        // The content id from the context wins, and the root contentId key is the fallback. For
        // example, a context of {"contentId":"7"} with a root value of "3" gives "7".
        return contextPayload?.getContentId() ?: rootContentId
    }

    fun handleSettingsPush(data: Map<String, String>) {
        val contextJson = data["context"]
        val settingsData = runCatching {
            gson.fromJson(contextJson, SettingsPushData::class.java)
        }.getOrNull()
        val baseParams = fcmDataParser.parse(data)
        val params = baseParams.copy(
            contentId = resolveContentId(data),
            issueId = settingsData?.issueId,
            issueType = settingsData?.issueType,
            featuredShowAt = settingsData?.featuredShowAt,
            contextTitle = settingsData?.title
        )
        notificationDisplayer.showNotices(params)
    }

    @DontObfuscate
    private class ContextPayload {
        @SerializedName("contentId")
        private val contentId: String? = null

        fun getContentId(): String? = contentId
    }
}
