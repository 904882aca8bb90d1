/*
 * Waits for the first GDPR state and then adds the given impression listener to
 * ImpressionsEmitter. The Observable emits that state back once per subscription.
 */
package co.`milavia`.bricks.ads.util.init.global

import android.os.Bundle

import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer

import com.miteza.impression.ImpressionListener
import com.miteza.impression.ImpressionsEmitter

import io.reactivex.Observable

class MiteZaInitializer(
    private val gdprObservable: Observable<GdprState>,
    private val impressionListener: ImpressionListener
) : Initializer {

    override fun runInitialization(extras: Bundle): Observable<Any> =
        gdprObservable
            .take(1)
            .concatMap { it.registerListener(impressionListener) }

    /**
     * Declared on Any so the GdprState taken from the stream is passed through unchanged as the
     * emitted value.
     */
    private fun Any.registerListener(impressionListener: ImpressionListener): Observable<Any> {
        ImpressionsEmitter.addListener(impressionListener)

        // re-emit the received state to conform to the required type
        return Observable.just(this)
    }
}
