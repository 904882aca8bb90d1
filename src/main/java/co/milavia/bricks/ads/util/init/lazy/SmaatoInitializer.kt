/*
 * Initializes SmaatoSdk once per instance and writes the IAB GDPR values through SmaatoUtils on
 * every call. runInitialization takes the first GDPR state and applies it in doOnNext before
 * createInitialization runs, so the values are in place before SmaatoSdk.init. The initialized
 * flag is set only after the init callable finishes on AdsSchedulers.io. Later calls emit
 * ACTION_PERFORMED without initializing again. The publisher ID is read from the extras under
 * PUBLISHER_ID.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import android.app.Application
import android.os.Bundle

import co.`milavia`.bricks.ads.util.SmaatoUtils
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.rx.threads.AdsSchedulers
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet

import com.smaato.sdk.core.Config
import com.smaato.sdk.core.SmaatoSdk
import com.smaato.sdk.core.log.LogLevel

import io.reactivex.Observable

/**
 * Initializes the Smaato SDK after the GDPR values are applied
 */
class SmaatoInitializer(
    private val application: Application,
    private val gdprObservable: Observable<GdprState>
) : Initializer {

    /**
     * Becomes true only when the callable below completes, so an init that throws is attempted
     * again on the next call.
     */
    private var initialized: Boolean = false

    override fun runInitialization(extras: Bundle): Observable<Any> =
        gdprObservable
            .take(1) // take first value of gdprObservable only
            .doOnNext { gdprState -> SmaatoUtils.setIABGDPRValues(application, gdprState) }
            .concatMap { createInitialization(extras) }

    private fun createInitialization(extras: Bundle): Observable<Any> =
        when {
            !initialized -> {
                val publisherId =
                    extras.safeGet<String>(PUBLISHER_ID) { "" }
                Observable
                    .fromCallable {
                        val config: Config = Config.builder()
                            .setLogLevel(LogLevel.DEBUG)
                            .enableLogging(false)
                            .build()

                        // Runs on AdsSchedulers.io because of the subscribeOn below, not on the
                        // thread that emitted the GDPR state.
                        SmaatoSdk.init(/*Application*/
                            application,  /*Config*/
                            config,  /*Publisher Id*/
                            publisherId
                        )

                        SmaatoSdk.setGPSEnabled(true) // Enabling Access to Geolocation Services
                        initialized = true

                        ACTION_PERFORMED
                    }
                    .subscribeOn(AdsSchedulers.io)
            }
            else -> {
                Observable.just(ACTION_PERFORMED)
            }
        }

    companion object {
        const val PUBLISHER_ID =
            "co.`milavia`.bricks.ads.util.init.lazy.SmaatoInitializer.PUBLISHER_ID"
    }
}
