package mobi.garlavel.arch.view.holder.commons

import android.content.Context
import android.view.View
import butterknife.ButterKnife
import butterknife.Unbinder
import kotlinx.android.extensions.LayoutContainer
import mobi.garlavel.arch.view.holder.ViewHolder

/**
 * View holder of a controller: binds the subclass's ButterKnife fields (when it has a generated
 * binding) to the container view and releases them in unbind().
 */
open class BaseControllerViewHolder(override val containerView: View) : ViewHolder, LayoutContainer {

    private val unbinder: Unbinder = ButterKnife.bind(this, containerView)

    override val view: View
        get() = containerView

    val itemView: View
        get() = containerView

    val context: Context
        get() = containerView.context

    override fun unbind() {
        unbinder.unbind()
    }
}
