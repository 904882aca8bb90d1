package mobi.garlavel.arch.view.binder.commons

import javax.inject.Inject
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder

/**
 * For rows that show a fixed view (a divider, say) and bind nothing.
 */
class EmptyBinder @Inject constructor() : ViewBinder<ViewHolder, Any?> {

    override fun bindData(viewHolder: ViewHolder, data: Any?) {
    }

    override fun unbindData(viewHolder: ViewHolder) {
    }
}
