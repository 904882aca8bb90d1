/*
 * Initializes the Liftoff SDK once the first GDPR state is known, pushing that state into
 * Liftoff's privacy settings before the SDK starts.
 */
package co.`milavia`.bricks.ads.unit

import android.app.Application
import android.os.Bundle
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.liftoff.liftoffads.Liftoff
import io.liftoff.liftoffads.privacy.LOPrivacySettings
import io.reactivex.Observable
import io.reactivex.ObservableSource

class LiftoffInitializer(private val application: Application, private val gdprObservable: Observable<GdprState>) :
    Initializer {

    /**
     * take(1) uses only the first GDPR state, and doOnNext applies it before concatMap starts
     * initialization, so consent is set first. If gdprObservable completes without emitting, the
     * SDK is never initialized and the result completes empty.
     */
    override fun runInitialization(extras: Bundle): Observable<Any> =
        gdprObservable.take(1L).doOnNext { applyGdprState(it) }.concatMap { initializeAfterGdpr(extras, it) }

    private fun initializeAfterGdpr(extras: Bundle, gdprState: GdprState): ObservableSource<Any> =
        Observable.fromCallable { initializeLiftoffSdk(extras) }

    private fun initializeLiftoffSdk(extras: Bundle): Any {
        // A missing API key in extras makes !! throw inside fromCallable, which reaches
        // subscribers as onError.
        Liftoff.initializeSDK(application, extras.getString(API_KEY_EXTRAS)!!)
        return ACTION_PERFORMED
    }

    companion object {

        const val API_KEY_EXTRAS = "co.`milavia`.bricks.ads.unit.liftoffApiKey"

        private fun applyGdprState(gdprState: GdprState) {
            LOPrivacySettings.setGdprApplicable(gdprState.isApplicable)
            LOPrivacySettings.setHasUserConsent(gdprState.isConsentAvailable)
        }
    }
}
