package co.milavia.bricks.utils

import io.reactivex.Observable

/**
 * The value emitted by streams that only signal that an action happened.
 */
@JvmField
val ACTION_PERFORMED: Any = Any()

/**
 * Emits the items of the iterable, or completes at once when it is null.
 */
fun <T> observableFromNullableIterable(iterable: Iterable<T>?): Observable<T> =
    if (iterable == null) Observable.empty() else Observable.fromIterable(iterable)
