/*
 * Schedules one delayed retry callback at a time on the main thread, doubling the delay with each
 * consecutive retry until reset clears the count.
 */
package mobi.garlavel.ads.interstitial

import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.pow

class InterstitialRetryManager @Inject constructor() {

    private var retryCount = 0
    private var retryDisposable: Disposable? = null
    private val baseDelaySeconds = 2
    private val backoffFactor = 2.0

    /**
     * retryCount is incremented before this runs, so the first retry waits 2 * 2^1 = 4 s, then 8
     * s, then 16 s.
     */
    private fun computeDelay(): Long {
        return baseDelaySeconds * backoffFactor.pow(retryCount).toLong()
    }

    private fun invokeCallback(callback: () -> Unit) {
        callback()
    }

    fun reset() {
        retryDisposable.safeDispose()
        retryCount = 0
    }

    /**
     * Cancels any pending retry, so at most one is scheduled.
     */
    fun retryExponentially(callback: () -> Unit) {
        retryDisposable.safeDispose()
        retryCount++
        retryDisposable = Completable.complete()
            .delay(computeDelay(), TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { invokeCallback(callback) }
    }
}
