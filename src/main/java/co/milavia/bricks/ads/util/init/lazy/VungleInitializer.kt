/*
 * Initializes the Vungle SDK once a GDPR state is available and wraps its callback-based startup
 * in an Observable. The first GDPR state is mapped to a consent status that is applied just before
 * Vungle.init is called. The app ID comes from the constructor or, failing that, the extras
 * bundle. The SDK's success or error callback then drives the emitter, so the stream emits
 * ACTION_PERFORMED once and completes, or it fails.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import android.content.Context
import android.os.Bundle

import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet

import com.vungle.warren.InitCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class VungleInitializer(
    private val context: Context,
    private val gdprObservable: Observable<GdprState>,
    private val vungleAppId: String?,
    private val shouldIgnoreFail: Boolean = false
) : Initializer {

    /**
     * take(1) keeps only the first GDPR state, so later consent changes are not passed on here.
     */
    override fun runInitialization(extras: Bundle): Observable<Any> =
        gdprObservable
            .take(1)
            .concatMap { initializeAfterConsent(extras, it) }

    private fun initializeAfterConsent(extras: Bundle, state: GdprState) = initializeSdk(extras, state)

    private fun initializeSdk(extras: Bundle, gdprState: GdprState): Observable<Any> {
        // If the SDK is already initialized, the stream succeeds at once, without reapplying
        // consent.
        if (Vungle.isInitialized()) return Observable.just(ACTION_PERFORMED)

        // A non-empty constructor ID is preferred, and the bundle is consulted only when it is
        // null or empty.
        val appId = if (vungleAppId.isNullOrEmpty()) {
            extras.safeGet<String>(APP_ID) { null }
        } else {
            vungleAppId
        }

        // A missing app ID always errors, whatever shouldIgnoreFail is, and consent is not applied
        // in that case.
        return if (appId.isNullOrEmpty()) {
            Observable.error(IllegalArgumentException("Vungle app ID is null or empty"))
        } else {
            applyConsent(gdprState)

            // Vungle.init is invoked only when this Observable is subscribed. Its callback then
            // completes the emitter.
            Observable.create { emitter ->
                initSdk(appId, emitter)
            }
        }
    }

    private fun initSdk(appId: String, emitter: ObservableEmitter<Any>) {
        Vungle.init(appId, context, object : InitCallback {
            override fun onSuccess() {
                emitter.onNext(ACTION_PERFORMED)
                emitter.onComplete()
            }

            @Suppress("UNUSED_PARAMETER")
            override fun onAutoCacheAdAvailable(placementId: String?) {
            }

            override fun onError(exception: VungleException?) {
                emitInitError(emitter, exception)
            }
        })
    }

    /**
     * With shouldIgnoreFail, a failed init looks like success. Otherwise the error carries the
     * Vungle message, or a null message when no exception was given.
     */
    private fun emitInitError(emitter: ObservableEmitter<Any>, exception: VungleException?) {
        if (shouldIgnoreFail) {
            emitter.onNext(ACTION_PERFORMED)
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException(exception?.message))
        }
    }


    private fun applyConsent(gdprState: GdprState) {
        // isConsentAvailable true gives OPTED_IN and false gives OPTED_OUT. The CCPA status below
        // is set to OPTED_IN in every case.
        val consent = if (gdprState.isConsentAvailable) {
            Vungle.Consent.OPTED_IN
        } else {
            Vungle.Consent.OPTED_OUT
        }

        Vungle.updateConsentStatus(consent, null)
        Vungle.updateCCPAStatus(Vungle.Consent.OPTED_IN)
    }

    companion object {
        const val APP_ID = "VungleInitializer.APP_ID"
    }
}
