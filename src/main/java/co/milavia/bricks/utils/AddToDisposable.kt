package co.`milavia`.bricks.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** [Disposable.addToDisposable] in call form: adds [disposable] to [compositeDisposable]. */
fun addToDisposable(disposable: Disposable, compositeDisposable: CompositeDisposable): Disposable =
    disposable.addToDisposable(compositeDisposable)
