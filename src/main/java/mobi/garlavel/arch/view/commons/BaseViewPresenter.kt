/*
 * A presenter base that builds a typed view holder on each attach and drops it on detach. attach
 * runs the parent attach, creates the holder and calls attachInternal. detach sets detaching, runs
 * the parent detach, then calls detachInternal and unbind before clearing the holder.
 */
package mobi.garlavel.arch.view.commons

import android.os.Bundle
import android.view.View
import mobi.garlavel.arch.view.holder.ViewHolder

abstract class BaseViewPresenter<V : ViewHolder> : BasePresenter() {

    private var viewHolder: V? = null

    private var detaching: Boolean = false

    final override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        val newViewHolder = createViewHolder(view)
        viewHolder = newViewHolder
        newViewHolder.attachInternal(args)
        detaching = false
    }

    final override fun detach() {
        detaching = true
        super.detach()
        val viewHolder = viewHolder

        if (viewHolder != null) {
            viewHolder.detachInternal()
            viewHolder.unbind()
        }

        this.viewHolder = null
    }

    protected abstract fun V.attachInternal(args: Bundle)

    protected abstract fun V.detachInternal()

    protected abstract fun createViewHolder(view: View): V

    protected fun hasViewHolder() = viewHolder != null

    /**
     * Throws IllegalArgumentException before attach or after detach, when no holder is set.
     */
    protected fun requireViewHolder() = requireNotNull(viewHolder)

}
