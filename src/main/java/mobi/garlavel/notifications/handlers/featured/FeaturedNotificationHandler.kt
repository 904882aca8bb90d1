/*
 * Turns an FCM data map into a featured or recommended notification and passes it to the displayer
 * proxy. A channel is chosen first and passed to the data parser. The push type id then selects
 * ticker, title and text: "10" always uses resource defaults, and "11" takes data fields with
 * defaults for missing or empty ones. A positive count updates the recommended counter. Featured
 * and group extras parsed with Gson, plus the resolved content id, are then merged into a copy of
 * the parsed params. Any other push type fails an assertion and shows nothing.
 */
package mobi.garlavel.notifications.handlers.featured

import android.content.Context
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.R
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.channels.ChannelParametersParser
import mobi.garlavel.notifications.criterions.NewPushChannelCriterion
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy
import mobi.garlavel.notifications.entities.GroupPushData

@Singleton
class FeaturedNotificationHandler @Inject constructor(
        private val context: Context,
        private val gson: Gson,
        private val notificationDisplayer: NotificationDisplayerProxy,
        private val recommendedFeedCriterion: RecommendedFeedCriterion,
        private val notificationCounterManager: NotificationCounterManager,
        private val fcmDataParser: FcmDataParser,
        private val newPushChannelCriterion: NewPushChannelCriterion,
        private val channelParametersParser: ChannelParametersParser,
) {

    /**
     * Gson target for the JSON string under the "context" key; only contentId is read from it.
     */
    @DontObfuscate
    private class ContextPayload {

        @SerializedName("contentId")
        val contentId: String? = null
    }

    private fun getDefaultText(): String {
        return context.getString(R.string.notifications_featured_text)
    }

    /**
     * The criterion is checked on every call, so the ticker follows its current value.
     */
    private fun getDefaultTicker(): String {
        return context.getString(
                if (recommendedFeedCriterion.isRecommendedFeedEnabled) {
                    R.string.notifications_recommended
                } else {
                    R.string.notifications_featured
                }
        )
    }

    /**
     * Example: num 3 formats 3 into the featured description, while 0 or a negative count falls
     * back to the general_garlavel string.
     */
    private fun getFeaturedDescription(num: Int) =
            if (num > 0) {
                context.getString(R.string.notifications_featured_description, num)
            } else {
                context.getString(R.string.general_garlavel)
            }

    /**
     * Both null and "" trigger the replacement, but " " is kept. The lambda runs only in that
     * case, so string lookups and criterion checks are done lazily.
     */
    private fun valueOrDefault(value: String?, emptyReplacement: () -> String): String =
            value.takeIf { it.isNullOrEmpty().not() } ?: emptyReplacement()

    // The content id is taken from the "context" JSON if it parses, else from the plain "contentId" field
    private fun resolveContentId(data: Map<String, String>): String? {
        val contextPayload = data["context"]?.let {
            // Malformed JSON or any other error while parsing gives null, so the plain "contentId"
            // field is used. The same fallback applies when the payload has no contentId.
            try {
                gson.fromJson(it, ContextPayload::class.java)
            } catch (e: Throwable) {
                null
            }
        }
        return contextPayload?.contentId ?: data["contentId"]
    }

    fun handleFeaturedPush(data: Map<String, String>) {
        // With the criterion enabled, the channel comes from the data when it can be parsed,
        // otherwise the regular featured channel is used.
        val channel = if (newPushChannelCriterion.isEnabled) {
            channelParametersParser.parseChannel(data) ?: Channel.Featured.Regular()
        } else {
            Channel.Featured.Regular()
        }

        val parsed = fcmDataParser.parse(data, channel)

        // The Triple order is ticker, title, text, and it must match this destructuring.
        val (ticker, title, text) = when (parsed.pushTypeId) {
            "10" -> Triple(
                    getDefaultTicker(),
                    getFeaturedDescription(parsed.num),
                    getDefaultText(),
            )
            "11" -> Triple(
                    valueOrDefault(data["ticker"], ::getDefaultTicker),
                    valueOrDefault(data["title"]) { getFeaturedDescription(parsed.num) },
                    valueOrDefault(data["text"], ::getDefaultText),
            )
            else -> {
                Assert.fail("Unsupported push type: ${parsed.pushTypeId}")
                // This return stops handling if Assert.fail returns, so an unknown type never
                // reaches the displayer.
                return
            }
        }
        // The counter is updated only for a positive count.
        if (parsed.num > 0) {
            notificationCounterManager.onRecommendedCounterUpdate(parsed.num)
        }

        // Either helper may give null; then the issue fields and context title stay null, and both
        // group flags default to false below.
        val featuredPushData = FeaturedPushData.fromDataContext(gson, parsed.dataContext)
        val groupPushData = GroupPushData.fromData(gson, data)

        val params = parsed.copy(
                ticker = ticker,
                title = title,
                text = text,
                contentId = resolveContentId(data),
                issueId = featuredPushData?.issueId,
                issueType = featuredPushData?.issueType,
                featuredShowAt = featuredPushData?.featuredShowAt,
                contextTitle = featuredPushData?.title,
                replaceNotification = groupPushData?.replaceNotification ?: false,
                hideOnClick = groupPushData?.hideOnClick ?: false,
        )

        // A missing or empty content id only fails an assertion; the notification is still shown
        // if execution continues.
        if (params.contentId.isNullOrEmpty()) {
            Assert.fail("Featured push without contentId")
        }
        notificationDisplayer.showNotices(params)
    }
}
