package mobi.garlavel.arch.view.commons

import android.os.Bundle
import android.view.View
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import mobi.garlavel.arch.view.Presenter

/**
 * Tracks whether the presenter is attached and disposes what was added with addDisposable() on
 * detach().
 */
abstract class BasePresenter : Presenter {

    private val disposables = CompositeDisposable()

    var isAttached: Boolean = false
        private set

    override fun attach(view: View, args: Bundle) {
        isAttached = true
    }

    override fun detach() {
        isAttached = false
        disposables.clear()
    }

    protected fun addDisposable(disposable: Disposable): Disposable {
        disposables.add(disposable)
        return disposable
    }

    /** Keeps the subscription until detach(), as addDisposable(). */
    protected fun Disposable.addTo(): Disposable = addDisposable(this)

    /** Keeps a subscription until detach(), as addDisposable(). */
    protected fun subscribe(disposable: Disposable) {
        addDisposable(disposable)
    }

    /** Disposes the subscription on detach(), as addDisposable(). */
    protected fun disposeOnDetach(disposable: Disposable) {
        addDisposable(disposable)
    }

    /** Disposes what was added so far, as detach() does, and stays attached. */
    protected fun clearDisposables() = disposables.clear()

    /** Keeps a subscription until detach(), as addDisposable(). */
    protected fun Disposable.bind(): Disposable = addDisposable(this)

    /** Keeps a subscription until the presenter's detach(), as its addDisposable(). */
    protected fun Disposable.addTo(presenter: BasePresenter): Disposable = presenter.addDisposable(this)
}
