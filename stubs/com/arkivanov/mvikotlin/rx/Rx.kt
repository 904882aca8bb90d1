// Stand-in for MVIKotlin 3.x rx primitives (com.arkivanov.mvikotlin:rx), which Store and MviView use.
package com.arkivanov.mvikotlin.rx

interface Observer<in T> {
    fun onNext(value: T)
    fun onComplete()
}

interface Disposable {
    val isDisposed: Boolean
    fun dispose()
}

fun <T> observer(onComplete: () -> Unit = {}, onNext: (T) -> Unit = {}): Observer<T> =
    object : Observer<T> {
        override fun onNext(value: T) = onNext.invoke(value)
        override fun onComplete() = onComplete.invoke()
    }

fun Disposable(onDispose: () -> Unit = {}): Disposable = object : Disposable {
    @Volatile
    override var isDisposed: Boolean = false

    override fun dispose() {
        if (!isDisposed) {
            isDisposed = true
            onDispose()
        }
    }
}
