package co.milavia.bricks.rx

import co.milavia.bricks.SoftAssert
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/** Errors that no caller handles are reported, not thrown to the Rx error hook. */
private val reportError: (Throwable) -> Unit = { SoftAssert.fail(it) }

fun <T : Any> Observable<T>.exSubscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit = reportError): Disposable =
    subscribe(onNext, onError)

fun <T : Any> Observable<T>.exSubscribe(onNext: Consumer<in T>): Disposable =
    subscribe(onNext, Consumer(reportError))

fun <T : Any> Flowable<T>.exSubscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit = reportError): Disposable =
    subscribe(onNext, onError)

fun <T : Any> Single<T>.exSubscribe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = reportError): Disposable =
    subscribe(onSuccess, onError)

fun <T : Any> Maybe<T>.exSubscribe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = reportError): Disposable =
    subscribe(onSuccess, onError)

fun Completable.exSubscribe(onComplete: () -> Unit, onError: (Throwable) -> Unit = reportError): Disposable =
    subscribe(onComplete, onError)

/**
 * Retries a failed source up to [maxRetries] times, waiting [initialDelayMs] before the first retry
 * and twice as long before each next one; the last error goes on downstream.
 */
fun <T : Any> Observable<T>.exponentialBackoff(maxRetries: Int = 3, initialDelayMs: Long = 1000L): Observable<T> =
    retryWhen { errors ->
        errors.zipWith(Observable.range(1, maxRetries + 1)) { error, attempt -> error to attempt }
            .flatMap { (error, attempt) ->
                if (attempt > maxRetries) {
                    Observable.error(error)
                } else {
                    Observable.timer(initialDelayMs shl (attempt - 1), TimeUnit.MILLISECONDS)
                }
            }
    }
