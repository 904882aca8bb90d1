package co.`milavia`.bricks.ads.util.init.lazy

import android.content.Context
import android.os.Bundle
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.google.android.gms.ads.MobileAds
import io.reactivex.Observable

/**
 * Starts the Google Mobile Ads SDK once (muted, as the app's ads play without sound); later runs
 * emit at once.
 */
class GoogleInitializer(private val context: Context) : Initializer {

    fun runInitialization(): Observable<Any> = runInitialization(Bundle.EMPTY)

    override fun runInitialization(extras: Bundle): Observable<Any> =
        if (MobileAds.isInitialized()) {
            Observable.just(ACTION_PERFORMED)
        } else {
            Observable.create { emitter ->
                MobileAds.initialize(context) {
                    MobileAds.setAppMuted(true)
                    emitter.onNext(ACTION_PERFORMED)
                    emitter.onComplete()
                }
            }
        }
}
