package mobi.garlavel.splash

import android.app.Activity
import android.content.Intent
import javax.inject.Inject
import mobi.garlavel.analytics.flyer.AppsFlyerLogger
import mobi.garlavel.util.deeplink.DeepLinkingProcessor

/**
 * Reports an app opened by a deeplink to the attribution (AppsFlyer) before the splash hands the
 * link on; other launches are not reported here.
 */
class DeeplinkTracker @Inject constructor(
    private val activity: Activity,
    private val deepLinkingProcessor: DeepLinkingProcessor,
    private val appsFlyerLogger: AppsFlyerLogger
) {

    fun trackDeepLinkIfNeeded(intent: Intent) {
        if (deepLinkingProcessor.isDeeplink(intent)) {
            appsFlyerLogger.trackDeepLinking(activity)
        }
    }
}
