package mobi.garlavel.analytics.flyer

import mobi.garlavel.analytics.flyer.data.AppOpenAttributionResponse
import mobi.garlavel.analytics.flyer.data.ConversionDataResponse

/** What the attribution SDK found about this install and about the deeplinks it was opened with. */
interface AppsFlyerProxyConversionListener {
    fun onConversionDataResponse(conversionDataResponse: ConversionDataResponse)

    fun onAppOpenAttributionResponse(appOpenAttributionResponse: AppOpenAttributionResponse)
}
