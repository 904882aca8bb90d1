package mobi.garlavel.arch.view.commons

import android.view.View
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

/**
 * A view presenter whose holder is the plain NewBaseControllerViewHolder of the root view.
 */
abstract class SimpleViewPresenter : BaseViewPresenter<NewBaseControllerViewHolder>() {

    protected val viewHolder: NewBaseControllerViewHolder
        get() = requireViewHolder()

    protected fun viewHolder(): NewBaseControllerViewHolder = requireViewHolder()

    override fun NewBaseControllerViewHolder.detachInternal() {
    }

    override fun createViewHolder(view: View): NewBaseControllerViewHolder = NewBaseControllerViewHolder(view)
}
