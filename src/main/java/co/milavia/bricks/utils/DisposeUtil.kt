/*
 * Null-tolerant helpers for RxJava disposables. They dispose a disposable when a lifecycle owner
 * is destroyed, dispose only when it is not yet disposed, report whether it is still live and add
 * it to a CompositeDisposable in a chainable way. Several helpers are aliases of one another.
 */
package co.`milavia`.bricks.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.disposeOnDestroy(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // The observer removes itself so the lifecycle holds no reference to it after
            // destruction.
            owner.lifecycle.removeObserver(this)
            // the nullable receiver selects the safe dispose extension below
            (this@disposeOnDestroy as Disposable?).dispose()
        }
    })
}

fun Disposable?.dispose() {
    if (this != null && !isDisposed) {
        dispose()
    }
}

fun Disposable?.isActive(): Boolean {
    // A null receiver counts as inactive and gives false.
    return this?.isDisposed?.not() ?: false
}

fun Collection<Disposable?>?.disposeAll() {
    this?.forEach { it.dispose() }
}

fun Disposable?.safeDispose() {
    // Same as dispose() on a nullable receiver, under the name Java callers use.
    if (this != null && !isDisposed) {
        dispose()
    }
}

fun Disposable?.disposeSafely() = safeDispose()

fun Disposable?.isRunning(): Boolean = isActive()

fun Disposable.addToDisposable(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    // Returning the receiver lets the call sit inside a subscribe chain.
    return this
}
