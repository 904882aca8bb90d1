/*
 * Ties a ViewTreeObserver listener to a view's lifetime: the constructor registers it through
 * addListener, and detaching the view removes it through detachListener.
 */
package co.`milavia`.bricks.utils.view.tree.observer.listeners

import android.view.View
import android.view.ViewTreeObserver

internal abstract class BaseViewTreeObserverSafeListener protected constructor(
    view: View
) {
    private val observedView: View = view
    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // The observer is re-read on attach, since the view can get a new one there.
            observer = v.viewTreeObserver
        }

        override fun onViewDetachedFromWindow(v: View) {
            removeListener()
        }
    }

    private var observer: ViewTreeObserver = view.viewTreeObserver

    init {
        view.addOnAttachStateChangeListener(attachListener)
        addListener(observer)
    }

    protected abstract fun addListener(observer: ViewTreeObserver)
    protected abstract fun detachListener(observer: ViewTreeObserver)

    fun removeListener() {
        // A dead observer can't take listener changes, so the view's current one is used instead.
        if (observer.isAlive) {
            detachListener(observer)
        } else {
            detachListener(observedView.viewTreeObserver)
        }
        observedView.removeOnAttachStateChangeListener(attachListener)
    }
}
