/*
 * Writes one log line under the AppsFlyer tag for each attribution answer: whether it succeeded,
 * how many milliseconds it took, and the error message, or nothing when the message is null.
 */
package mobi.garlavel.analytics.flyer.analytics

import javax.inject.Inject
import logging.Logger

/** Logs what the attribution SDK answered and how long it took. */
class AppsFlyerProxyAnalytics @Inject constructor() {

    fun onConversionData(isSuccessful: Boolean, tookMs: Long, errorMessage: String?) {
        Logger.tag(TAG).log("conversion data: success=$isSuccessful in $tookMs ms ${errorMessage.orEmpty()}")
    }

    fun onAppOpenAttribution(isSuccessful: Boolean, tookMs: Long, errorMessage: String?) {
        Logger.tag(TAG).log("app open attribution: success=$isSuccessful in $tookMs ms ${errorMessage.orEmpty()}")
    }

    private companion object {
        const val TAG = "AppsFlyer"
    }
}
