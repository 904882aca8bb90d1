/*
 * Takes conversion and app-open attribution callbacks from the proxy, republishes deeplinks and
 * install-attribution outcomes through two BehaviorSubjects, and sends conversion attributes to
 * the app server. deliverPackage registers the listener. Conversion data then flows through
 * sendDataToAppServer, which accepts only the first attributes, into trySendConversion, which
 * posts them and retries one second after each error. A flag persisted in prefs stops further
 * sending after a success, also on later launches. Because the subjects are BehaviorSubjects, a
 * late subscriber still receives the most recent deeplink or install result.
 */
package mobi.garlavel.analytics.flyer

import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.utils.ACTION_PERFORMED

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import mobi.garlavel.analytics.flyer.data.AppOpenAttributionResponse
import mobi.garlavel.analytics.flyer.data.AppsFlyerConversionAttrs
import mobi.garlavel.analytics.flyer.data.AppsFlyerResult
import mobi.garlavel.analytics.flyer.data.ConversionDataResponse
import mobi.garlavel.analytics.flyer.repository.AppsFlyerConversionAttrsRepository
import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse

class AppsFlyerConversionCarrier @Inject constructor(
    private val proxy: AppsFlyerProxy,
    private val logsFacade: LogsFacade,
    private val prefs: Prefs,
    private val appsFlyerConversionAttrsRepository: AppsFlyerConversionAttrsRepository
) {

    /**
     * Set once and never reset in this class, so every later sendDataToAppServer call on the same
     * instance is ignored.
     */
    private var pendingAttrs: AppsFlyerConversionAttrs? = null
    /**
     * Incremented on each blocked-check that gets past statSent, including the first attempt; see
     * exceedsRetryLimit.
     */
    private var retryCount = 0
    /**
     * True while a request is scheduled or running, so a second send cannot overlap it.
     */
    private var inProgress = false

    /**
     * Loaded once at construction; setStatSent keeps it and the stored pref in step.
     */
    private var statSent: Boolean = prefs.getBoolean("pref.appflyer.stat.sent", false)

    private val deeplinkSubject = BehaviorSubject.create<Intent>()
    val onDeeplinkHandledObservable: Observable<Intent> = deeplinkSubject
    private val installSubject = BehaviorSubject.create<Any>()
    val onInstallationAttributionObservable: Observable<Any> = installSubject

    fun sendDataToAppServer(
        appsFlyerConversionData: AppsFlyerConversionAttrs,
        takenMsToReceiveConversionData: Long
    ) {
        if (pendingAttrs == null) {
            pendingAttrs = appsFlyerConversionData
            trySendConversion(appsFlyerConversionData, takenMsToReceiveConversionData, 0)
        }
    }

    fun deliverPackage() {
        proxy.registerConversionListener(ConversionListener())
    }

    private fun setStatSent(value: Boolean) {
        prefs.putBoolean("pref.appflyer.stat.sent", value)
        statSent = value
    }

    private fun trySendConversion(
        appsFlyerConversionData: AppsFlyerConversionAttrs,
        takenMsToReceiveConversionData: Long,
        delayInMillis: Long
    ) {
        // Also reached when a request is already in progress or the stat was sent earlier, so
        // FailedToSendDataToAppServer does not always mean a request failed.
        if (isSendBlocked()) {
            installSubject.onNext(
                AppsFlyerResult.FailedToSendDataToAppServer(
                    takenMsToReceiveConversionData
                )
            )
            return
        }

        val afStatus = appsFlyerConversionData.afStatus

        // Returns without emitting a result or setting inProgress, although isSendBlocked has
        // already used up one retry count.
        if (afStatus.isNullOrBlank()) {
            SoftAssert.fail("AppsFlyerData.afStatus is isNullOrBlank")
            return
        }

        // Must be cleared before onSendError calls trySendConversion again, otherwise the retry
        // would see inProgress and be blocked.
        inProgress = true

        // The delay runs on RxJava's computation scheduler and the request on io. Results come
        // back on the main thread, where inProgress is reset before the success or error handler
        // runs.
        Single.just(appsFlyerConversionData)
            .delay(delayInMillis, TimeUnit.MILLISECONDS)
            .flatMap(::sendStats)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { _, _ -> clearInProgress() }
            .subscribe(
                { onStatsSent(appsFlyerConversionData, takenMsToReceiveConversionData, it) },
                { onSendError(appsFlyerConversionData, takenMsToReceiveConversionData, it) }
            )
    }

    /**
     * Short-circuits left to right: when statSent is true the counter is not touched, but when
     * only inProgress blocks, the counter has still been incremented.
     */
    private fun isSendBlocked() = statSent || exceedsRetryLimit() || inProgress
    /**
     * Post-increment compares the old value: calls see 0, 1 and 2 and pass, while the fourth sees
     * 3 and blocks, so at most three requests are made (first plus two retries).
     */
    private fun exceedsRetryLimit() = retryCount++.let { it >= MAX_RETRY_COUNT }

    /**
     * Inner class so the callbacks can read statSent and push to the outer subjects.
     */
    private inner class ConversionListener : AppsFlyerProxyConversionListener {


        override fun onAppOpenAttributionResponse(appOpenAttributionResponse: AppOpenAttributionResponse) {
            if (appOpenAttributionResponse.isSuccessful)
                handleAttribution(appOpenAttributionResponse.values)
            else
                onAttributionError(appOpenAttributionResponse.errorMessage)
        }

        /**
         * Only emits a deeplink; an empty or null map, or a missing af deeplink, emits nothing.
         */
        private fun handleAttribution(values: Map<String, String>?) {
            values?.let {
                if (it.isEmpty())
                    return
                val attrs = AppsFlyerConversionAttrs.init(it)
                if (!TextUtils.isEmpty(attrs.afDeeplink)) {
                    deeplinkSubject.onNext(Intent().apply { data = Uri.parse(attrs.afDeeplink) })
                }
            }
        }

        override fun onConversionDataResponse(conversionDataResponse: ConversionDataResponse) {
            if (conversionDataResponse.isSuccessful)
                handleConversionData(
                    conversionDataResponse.conversionData,
                    conversionDataResponse.tookMs
                )
            else
                onConversionError(conversionDataResponse.errorMessage)
        }

        private fun handleConversionData(
            conversionData: Map<String, Any>?,
            takenMsToReceiveConversionData: Long
        ) {
            // When the stat is already sent or the data is null or empty, nothing is parsed and
            // only ACTION_PERFORMED is emitted below.
            if (!statSent && conversionData != null && !conversionData.isEmpty()) {
                val attrs = AppsFlyerConversionAttrs.init(conversionData)

                val afStatus = attrs.afStatus

                // Returns before the final ACTION_PERFORMED, so install subscribers get nothing
                // from this response.
                if (afStatus.isNullOrBlank()) {
                    SoftAssert.fail("AppsFlyerData.afStatus is isNullOrBlank")
                    return
                }

                sendDataToAppServer(attrs, takenMsToReceiveConversionData)

                // App-invite installs store the referrer fields and emit ACTION_PERFORMED without
                // a deeplink; the return stops a second ACTION_PERFORMED from being emitted at the
                // end.
                if (attrs.afMediaSource == "af_app_invites") {
                    appsFlyerConversionAttrsRepository.saveAfReferrerName(attrs.afReferrerName)
                    appsFlyerConversionAttrsRepository.saveAfReferrerUid(attrs.afReferrerUid)
                    appsFlyerConversionAttrsRepository.saveAfReferrerImageUrl(attrs.afReferrerImageUrl)
                    appsFlyerConversionAttrsRepository.saveAfDeeplink(attrs.afDeeplink)
                    installSubject.onNext(ACTION_PERFORMED)
                    return
                }

                if (!TextUtils.isEmpty(attrs.afDeeplink)) {
                    deeplinkSubject.onNext(Intent().apply { data = Uri.parse(attrs.afDeeplink) })
                }
            }
            // Emitted after any send result that trySendConversion pushed synchronously, such as
            // FailedToSendDataToAppServer, so the BehaviorSubject ends holding ACTION_PERFORMED.
            installSubject.onNext(ACTION_PERFORMED)
        }

        private fun onConversionError(errorMessage: String) {
            logsFacade.trackAppsflyerGetInviteError(errorMessage)
        }

        private fun onAttributionError(errorMessage: String) {
            logsFacade.trackAppsflyerGetInviteError(errorMessage)
        }
    }


    /**
     * The handlers are extension functions on the carrier so they can reach its private state from
     * the companion.
     */
    companion object {
        private const val MAX_RETRY_COUNT = 3
        /**
         * singleOrError turns an empty or multi-item response stream into an error, which then
         * goes to onSendError and is retried.
         */
        private fun sendStats(attrs: AppsFlyerConversionAttrs) =
            GarlaVelRestRequest.Stats.sendAppsFlyerStats(attrs).singleOrError().subscribeOn(Schedulers.io())

        private fun AppsFlyerConversionCarrier.clearInProgress() {
            inProgress = false
        }

        private fun AppsFlyerConversionCarrier.onStatsSent(
            appsFlyerConversionData: AppsFlyerConversionAttrs,
            takenMsToReceiveConversionData: Long,
            response: RestResponse<Void>
        ) {
            // Persisted so later sends, in this launch and later ones, are blocked by
            // isSendBlocked.
            setStatSent(true)
            installSubject.onNext(
                AppsFlyerResult.DataIsSentToAppServer(
                    appsFlyerConversionData,
                    takenMsToReceiveConversionData
                )
            )
        }

        private fun AppsFlyerConversionCarrier.onSendError(
            appsFlyerConversionData: AppsFlyerConversionAttrs,
            takenMsToReceiveConversionData: Long,
            throwable: Throwable
        ) {
            // Retries with a fixed one-second delay; the retry limit in isSendBlocked ends the
            // loop.
            trySendConversion(appsFlyerConversionData, takenMsToReceiveConversionData, 1000L)
        }
    }
}
