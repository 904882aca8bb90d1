package mobi.garlavel.arch.view.binder.commons

import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder

/**
 * For rows that show one text: binds it to the holder's text view.
 */
class SimpleTextViewBinder @Inject constructor() : ViewBinder<ViewHolder, CharSequence?> {

    override fun bindData(viewHolder: ViewHolder, data: CharSequence?) {
        (viewHolder.view as TextView).text = data
    }

    override fun unbindData(viewHolder: ViewHolder) {
        (viewHolder.view as TextView).text = null
    }
}
