/*
 * Configures PrebidMobile on the first successful call and only refreshes its privacy targeting on
 * later calls, using the first GDPR state from gdprObservable. An instance flag, initialized,
 * chooses the path. It is set only at the end of the setup callable, which runs on the Android
 * main thread. The account ID comes from the extras under ACCOUNT_ID. The server host and its
 * custom URL come from GarlaVelParamsProxy. updatePrivacy sets GDPR applicability, the consent
 * string and geolocation sharing, and it runs on both paths.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import android.app.Application
import android.os.Bundle

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.threads.BricksExecutors
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet

import com.mopub.garlavel.GarlaVelParamsProxy

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.TargetingParams

/**
 * Initializes Prebid
 */
class PrebidInitializer(
    private val application: Application,
    private val gdprObservable: Observable<GdprState>
) : Initializer {

    /**
     * Set to true only after the setup callable finishes without throwing, so a failed setup runs
     * again in full on the next call.
     */
    private var initialized: Boolean = false

    override fun runInitialization(extras: Bundle): Observable<Any> =
        gdprObservable
            .take(1) // take first value of gdprObservable only
            .concatMap { gdprState -> createInitialization(extras, gdprState) }

    @Suppress("CheckResult")
    private fun createInitialization(extras: Bundle, gdprState: GdprState): Observable<Any> =
        when {
            !initialized -> {
                // A missing account ID falls back to "", which is passed to
                // setPrebidServerAccountId without any check.
                val accountId = extras.safeGet<String>(ACCOUNT_ID) { "" }
                // Both proxy values are read when the GDPR state arrives, not when the callable
                // runs. The custom URL is set on Host.CUSTOM even when the custom server is
                // disabled.
                val customServerEnabled = GarlaVelParamsProxy.isCustomPrebidServerEnabled
                Host.CUSTOM.setHostUrl(GarlaVelParamsProxy.customPrebidServerUrl)
                Observable
                    .fromCallable {
                        PrebidMobile.setPrebidServerAccountId(accountId)
                        // For example, isCustomPrebidServerEnabled true selects Host.CUSTOM with
                        // the URL set above, and false selects Host.APPNEXUS.
                        PrebidMobile.setPrebidServerHost(if (customServerEnabled) Host.CUSTOM else Host.APPNEXUS)
                        PrebidMobile.setApplicationContext(application)
                        PrebidMobile.setScheduledExecutorService(BricksExecutors.SCHEDULED_EXECUTOR_SERVICE)

                        updatePrivacy(gdprState)
                        initialized = true
                        ACTION_PERFORMED
                    }
                    .doOnError { SoftAssert.fail("Failed to init Prebid", it) }
                    .subscribeOn(AndroidSchedulers.mainThread())
            }
            else -> {
                // After setup, privacy is refreshed right away on the thread that emitted the GDPR
                // state.
                updatePrivacy(gdprState)
                Observable.just(ACTION_PERFORMED)
            }
        }

    private fun updatePrivacy(gdprState: GdprState) {
        TargetingParams.setSubjectToGDPR(gdprState.isApplicable)
        if (gdprState.isConsentAvailable) {
            TargetingParams.setGDPRConsentString(gdprState.consentString)
        } else {
            // Passing null removes any consent string left from an earlier state that had consent.
            TargetingParams.setGDPRConsentString(null)
        }

        // Location is shared when GDPR does not apply, or when it applies and targeting is
        // allowed. For example, isApplicable true with isTargetingInGdprEnabled false gives false.
        PrebidMobile.setShareGeoLocation(!gdprState.isApplicable || gdprState.isTargetingInGdprEnabled)
    }

    companion object {
        const val ACCOUNT_ID = "co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.ACCOUNT_ID"
    }
}
