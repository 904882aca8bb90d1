package co.milavia.bricks.rx

import co.milavia.bricks.SoftAssert
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/*
 * The one-handler forms of exSubscribe: a single lambda (`exSubscribe { onNext(it) }`) is the
 * value handler, as its callers mean, not the error handler that it would bind to as the trailing
 * argument of the two-handler forms. Errors are reported.
 */

fun <T : Any> Observable<T>.exSubscribe(onNext: (T) -> Unit): Disposable =
    subscribe(onNext) { SoftAssert.fail(it) }

fun <T : Any> Flowable<T>.exSubscribe(onNext: (T) -> Unit): Disposable =
    subscribe(onNext) { SoftAssert.fail(it) }

fun <T : Any> Single<T>.exSubscribe(onSuccess: (T) -> Unit): Disposable =
    subscribe(onSuccess) { SoftAssert.fail(it) }

fun <T : Any> Maybe<T>.exSubscribe(onSuccess: (T) -> Unit): Disposable =
    subscribe(onSuccess) { SoftAssert.fail(it) }

fun Completable.exSubscribe(onComplete: () -> Unit): Disposable =
    subscribe(onComplete) { SoftAssert.fail(it) }

/** Subscribes for the side effects only; errors are reported. */
fun <T : Any> Observable<T>.exSubscribe(): Disposable = exSubscribe { }

fun <T : Any> Single<T>.exSubscribe(): Disposable = exSubscribe { }

fun Completable.exSubscribe(): Disposable = exSubscribe { }

/** Subscribes the consumer to the values; errors are reported. */
fun <T : Any> Observable<T>.subscribeWithConsumer(consumer: (T) -> Unit): Disposable = exSubscribe(consumer)
