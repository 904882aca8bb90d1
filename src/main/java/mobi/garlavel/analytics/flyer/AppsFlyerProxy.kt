/*
 * Starts the AppsFlyer SDK with the key from SecretKeeper and turns its callbacks into response
 * objects. Each conversion or app-open attribution answer is logged with its timing, kept as the
 * latest, and passed to the registered listener. A listener registered later gets the kept answers
 * at once, so it misses none that came before it. Events sent through the proxy carry the
 * installation id when one is known. initialize must run first, since it stores the context that
 * events are sent with and starts the conversion timer.
 */
package mobi.garlavel.analytics.flyer

import android.app.Activity
import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.flyer.analytics.AppsFlyerProxyAnalytics
import mobi.garlavel.analytics.flyer.data.AppOpenAttributionResponse
import mobi.garlavel.analytics.flyer.data.ConversionDataResponse
import mobi.garlavel.app.installation.InstallationRepository
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.util.Timer

/**
 * The app's side of the attribution SDK: starts it with the app's key, times its answers and
 * keeps the last ones, so that a listener registered after they came still gets them.
 */
@Singleton
class AppsFlyerProxy @Inject constructor(
    private val analytics: AppsFlyerProxyAnalytics,
    private val repository: InstallationRepository,
    private val keeper: SecretKeeper,
    private val conversionTimer: Timer,
    private val attributionTimer: Timer
) {
    private var context: Context? = null
    /**
     * Holds one listener: registering another replaces it.
     */
    private var listener: AppsFlyerProxyConversionListener? = null
    private var conversionData: ConversionDataResponse? = null
    private var attribution: AppOpenAttributionResponse? = null

    fun initialize(application: Application) {
        context = application
        // Started before init, so the time logged for the conversion answer includes SDK start-up.
        conversionTimer.start()
        AppsFlyerLib.getInstance().init(keeper.getAppsFlyerKey(), SdkListener(), application)
        AppsFlyerLib.getInstance().start(application)
    }

    fun registerConversionListener(listener: AppsFlyerProxyConversionListener) {
        this.listener = listener
        // Replays the kept answers, conversion first and then attribution.
        conversionData?.let(listener::onConversionDataResponse)
        attribution?.let(listener::onAppOpenAttributionResponse)
    }

    fun trackEvent(eventName: String, eventValues: Map<String, Any>?) {
        // Copies the caller's map, so adding the id leaves the caller's map untouched; a null map
        // gives an empty one. For example, {a=1} with installation id X is sent as {a=1,
        // installation_id=X}.
        val values = HashMap<String, Any>(eventValues.orEmpty())
        repository.getInstallationId()?.let { values[INSTALLATION_ID] = it }
        AppsFlyerLib.getInstance().logEvent(context, eventName, values)
    }

    fun trackDeepLinking(activity: Activity) {
        // Starts the timer whose stop() in onAttribution gives the time that is logged.
        attributionTimer.start()
        AppsFlyerLib.getInstance().performOnAppAttribution(activity)
    }

    private fun onConversion(response: ConversionDataResponse) {
        analytics.onConversionData(response.isSuccessful, response.tookMs, response.errorMessage)
        conversionData = response
        listener?.onConversionDataResponse(response)
    }

    private fun onAttribution(response: AppOpenAttributionResponse) {
        // The attribution time is taken from the timer here, while the conversion time was already
        // taken in the SDK callback.
        analytics.onAppOpenAttribution(response.isSuccessful, attributionTimer.stop(), response.errorMessage)
        attribution = response
        listener?.onAppOpenAttributionResponse(response)
    }

    private inner class SdkListener : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(conversionData: Map<String, Any>) =
            onConversion(ConversionDataResponse(true, conversionData, conversionTimer.stop(), ""))

        override fun onConversionDataFail(errorMessage: String) =
            onConversion(ConversionDataResponse(false, null, conversionTimer.stop(), errorMessage))

        override fun onAppOpenAttribution(attributionData: Map<String, String>) =
            onAttribution(AppOpenAttributionResponse(true, attributionData, ""))

        override fun onAttributionFailure(errorMessage: String) =
            onAttribution(AppOpenAttributionResponse(false, null, errorMessage))
    }

    private companion object {
        const val INSTALLATION_ID = "installation_id"
    }
}
