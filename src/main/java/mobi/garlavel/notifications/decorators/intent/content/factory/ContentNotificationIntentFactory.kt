/*
 * Builds the Intent that opens StartActivity when a notification is tapped. The push type id in
 * the params picks one lazily injected filler, and that filler writes its own extras, flags and
 * action onto a fresh intent. Afterwards the intent is tagged for inner analytics, for cancel-all
 * on featured channels, with the notification id and with the tapped action. Only the chosen
 * filler is resolved through get(). The result is null only when no filler applies.
 */
package mobi.garlavel.notifications.decorators.intent.content.factory

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerAnalyticsHelper
import mobi.garlavel.analytics.inner.PushAnalyticsData
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.action.NotificationActionsAnalytics
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.decorators.intent.content.fillers.BoostMemeIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.ChatInviteIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.ChatMessageIntentFilter
import mobi.garlavel.notifications.decorators.intent.content.fillers.ContentIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.GeneralContentIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.LocationRequestsIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.MapAnnounceIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.ReportProcessedIntentFiller
import mobi.garlavel.notifications.decorators.intent.content.fillers.SettingsContentIntentFiller
import mobi.garlavel.notifications.featured.PushNotificationsManager
import mobi.garlavel.splash.StartActivity

class ContentNotificationIntentFactory @Inject constructor(
    private val context: Context,
    private val generalContentFiller: dagger.Lazy<GeneralContentIntentFiller>,
    private val boostMemeFiller: dagger.Lazy<BoostMemeIntentFiller>,
    private val locationRequestsFiller: dagger.Lazy<LocationRequestsIntentFiller>,
    private val chatInviteFiller: dagger.Lazy<ChatInviteIntentFiller>,
    private val chatMessageFiller: dagger.Lazy<ChatMessageIntentFilter>,
    private val mapAnnounceFiller: dagger.Lazy<MapAnnounceIntentFiller>,
    private val reportProcessedFiller: dagger.Lazy<ReportProcessedIntentFiller>,
    private val settingsContentFiller: dagger.Lazy<SettingsContentIntentFiller>,
    private val pushNotificationsManager: PushNotificationsManager,
    private val notificationActionsAnalytics: dagger.Lazy<NotificationActionsAnalytics>,
    innerAnalytic: InnerAnalytic
) {

    /**
     * Fetched once when the factory is built, and reused by every later call to markNotification.
     */
    private val innerAnalyticsHelper: InnerAnalyticsHelper = innerAnalytic.getInnerAnalyticsHelper()

    /**
     * A null or unlisted push type id falls back to the general filler: "999" gives
     * generalContentFiller, while "130" gives boostMemeFiller. "000000000" is the one case that
     * can yield null, and it does so when contentId is null.
     */
    private fun selectFiller(params: NotificationParams): ContentIntentFiller? {
        val provider = when (params.pushTypeId) {
            null -> generalContentFiller
            "000000000" -> if (params.contentId == null) null else generalContentFiller
            "130" -> boostMemeFiller
            "140" -> locationRequestsFiller
            "61" -> chatInviteFiller
            "41" -> chatMessageFiller
            "150" -> mapAnnounceFiller
            "170" -> reportProcessedFiller
            "190" -> settingsContentFiller
            else -> generalContentFiller
        }

        // A null provider means no filler, and then createNotificationIntent builds no intent at
        // all.
        return provider?.get()
    }

    /**
     * Type "41" reports chatName in the text slot, passes a null content id and sends only cause
     * and issueType as extra fields. Every other type reports the text, content id, cause,
     * featured time, issue id, issue type and context title. Both branches pass the expansion
     * state.
     */
    private fun buildPushAnalyticsData(params: NotificationParams, isPushExpanded: Boolean?): PushAnalyticsData {
        return if (params.pushTypeId == "41") {
            PushAnalyticsData(
                params.pushTypeId,
                params.chatName,
                null,
                cause = params.pushCause,
                issueType = params.issueType,
                isExpanded = isPushExpanded
            )
        } else {
            PushAnalyticsData(
                params.pushTypeId,
                params.text,
                params.contentId,
                params.pushCause,
                params.featuredShowAt,
                params.issueId,
                params.issueType,
                params.contextTitle,
                isExpanded = isPushExpanded
            )
        }
    }

    /**
     * Returns null when selectFiller finds no filler; in that case no analytics mark or other
     * extra is written.
     */
    fun createNotificationIntent(
        notificationId: Int,
        params: NotificationParams,
        isPushExpanded: Boolean? = null,
        action: String? = null
    ): Intent? {
        var intent: Intent? = null
        val filler = selectFiller(params)
        if (filler != null) {
            intent = Intent(context, StartActivity::class.java)
            intent.putExtra("intent.package.name", context.packageName)
            // The filler runs first on the fresh intent because fillers assign flags and action
            // outright. The markers below only add extras on top of what the filler wrote.
            filler.fillIntent(intent, notificationId, params)
            // mark inner analytics
            innerAnalyticsHelper.markNotification(intent, buildPushAnalyticsData(params, isPushExpanded))

            // set cancelAll flag
            if (params.channel is Channel.Featured) {
                // Only featured-channel notifications carry the cancel-all marker, and its value
                // comes from params.hideOnClick.
                pushNotificationsManager.putCancelAll(intent, params.hideOnClick)
            }

            // The id is stored whenever the caller passed an expansion state, whether true or
            // false. With the default null it is left out.
            if (isPushExpanded != null) {
                pushNotificationsManager.putNotificationId(intent, notificationId)
            }

            // Set only for action-button intents. For example, createActionPendingIntent always
            // supplies an action here.
            if (action != null) {
                notificationActionsAnalytics.get().putAction(intent, action)
            }
        }

        return intent
    }

}
