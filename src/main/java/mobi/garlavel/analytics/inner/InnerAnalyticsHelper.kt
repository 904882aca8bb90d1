package mobi.garlavel.analytics.inner

import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Marks the intents of notifications with their push data, and the intents of deeplinks with the
 * deeplink's analytics parameters, so that the app open can be attributed to them.
 */
class InnerAnalyticsHelper @Inject constructor() {

    fun markNotification(intent: Intent, pushData: PushAnalyticsData) {
        intent.putExtra(EXTRA_NOTIFICATION_MARK, true)
        intent.putExtra(EXTRA_PUSH_DATA, pushData)
        intent.putExtra(EXTRA_FULL_SCREEN, pushData.isFullScreen)
    }

    fun isNotificationMarked(intent: Intent): Boolean = intent.getBooleanExtra(EXTRA_NOTIFICATION_MARK, false)

    fun getPushData(intent: Intent): PushAnalyticsData? = intent.getParcelableExtra(EXTRA_PUSH_DATA)

    fun isFullScreenNotification(intent: Intent): Boolean = intent.getBooleanExtra(EXTRA_FULL_SCREEN, false)

    /**
     * Keeps the deeplink, its source and its compilation (query parameters "source" and
     * "compilation_id") in the intent.
     */
    fun processParamsForAnalytics(intent: Intent, uri: Uri?) {
        if (uri == null) {
            return
        }
        intent.putExtra(EXTRA_DEEPLINK_PARAM, uri.toString())
        intent.putExtra(EXTRA_DEEPLINK_SOURCE, uri.getQueryParameter("source"))
        intent.putExtra(EXTRA_DEEPLINK_COMPILATION_ID, uri.getQueryParameter("compilation_id"))
    }

    fun getDeeplinkParam(intent: Intent): String? = intent.getStringExtra(EXTRA_DEEPLINK_PARAM)

    fun getDeeplinkSource(intent: Intent): String? = intent.getStringExtra(EXTRA_DEEPLINK_SOURCE)

    fun getDeeplinkCompilationsId(intent: Intent): String? = intent.getStringExtra(EXTRA_DEEPLINK_COMPILATION_ID)

    private companion object {
        const val EXTRA_NOTIFICATION_MARK = "mobi.garlavel.analytics.inner.NOTIFICATION_MARK"
        const val EXTRA_PUSH_DATA = "mobi.garlavel.analytics.inner.PUSH_DATA"
        const val EXTRA_FULL_SCREEN = "mobi.garlavel.analytics.inner.FULL_SCREEN"
        const val EXTRA_DEEPLINK_PARAM = "mobi.garlavel.analytics.inner.DEEPLINK_PARAM"
        const val EXTRA_DEEPLINK_SOURCE = "mobi.garlavel.analytics.inner.DEEPLINK_SOURCE"
        const val EXTRA_DEEPLINK_COMPILATION_ID = "mobi.garlavel.analytics.inner.DEEPLINK_COMPILATION_ID"
    }
}
