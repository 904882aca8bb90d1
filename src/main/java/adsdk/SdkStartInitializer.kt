package adsdk

import android.os.Bundle
import co.`milavia`.bricks.AdLogger
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import consent.GdprConsent
import io.reactivex.Observable

/**
 * The start of an ad SDK that the island's initializer factory (app.ads2.AdInitializerFactory) names
 * and that this build doesn't carry (no file names the SDK itself): like NimbusInitializer, it takes
 * the first consent value, applies it, then counts the SDK as started; later runs only emit. A start
 * with no consent observable runs at once.
 */
abstract class SdkStartInitializer(
    private val gdprObservable: Observable<GdprConsent>?,
) : Initializer {

    /** Whether the SDK was started, so that a second run doesn't start it again. */
    private var isStarted = false

    override fun runInitialization(extras: Bundle): Observable<Any> {
        if (isStarted) return Observable.just(ACTION_PERFORMED)
        val consent = gdprObservable?.take(1) ?: return Observable.fromCallable { start(null) }
        return consent.map { start(it) }
    }

    private fun start(consent: GdprConsent?): Any {
        AdLogger.log("${javaClass.simpleName} started${if (consent?.isGdprApplied() == true) " under GDPR" else ""}")
        isStarted = true
        return ACTION_PERFORMED
    }
}
