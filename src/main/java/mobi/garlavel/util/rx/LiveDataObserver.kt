/*
 * Null-tolerant helpers that read the current Resource or cancel a possibly null LiveDataObserver.
 */
package mobi.garlavel.util.rx

import mobi.garlavel.messenger.repository.livedata.Resource

fun <T> LiveDataObserver<T>?.getCurrent(): Resource<T>? = this?.liveData?.value

fun LiveDataObserver<*>?.safeCancel() {
    this?.cancel()
}
