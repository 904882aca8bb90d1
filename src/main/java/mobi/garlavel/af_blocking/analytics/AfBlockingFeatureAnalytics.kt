/*
 * Maps the block's three moments onto inner analytics events. The start is sent as the status
 * screen being shown. Both outcomes are sent as the screen being closed, and they differ in the
 * success flag and the conversion fields.
 */
package mobi.garlavel.af_blocking.analytics

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic

/** Reports the block as the inner events of the attribution status screen. */
class AfBlockingFeatureAnalytics @Inject constructor(private val innerAnalytic: InnerAnalytic) {

    fun featureIsLaunched() {
        innerAnalytic.innerEvents().trackAppsFlyerStatusScreenShown()
    }

    fun successfullyReceivedAppsFlyerConversionData(
        conversionStatus: String,
        conversionMediaSource: String?,
        conversionCampaign: String?,
        takenMsToReceiveConversionData: Long
    ) {
        innerAnalytic.innerEvents().trackAppsFlyerStatusScreenClosed(
            conversionStatus,
            conversionMediaSource,
            conversionCampaign,
            true,
            takenMsToReceiveConversionData,
            false
        )
    }

    fun failedToReceiveAppsFlyerConversionData(takenMsToReceiveConversionData: Long?, isTimedOut: Boolean) {
        // All conversion fields are sent as null with the success flag false, the given time is
        // passed through unchanged, and the last argument is null.
        innerAnalytic.innerEvents().trackAppsFlyerStatusScreenClosed(
            null,
            null,
            null,
            false,
            takenMsToReceiveConversionData,
            null
        )
    }
}
