/*
 * Puts a section header's string resource into the row's header text view.
 */
package mobi.garlavel.privacy.gdpr.binders

import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.privacy.gdpr.data.GdprTextItem

class HeaderItemTextViewBinder @Inject constructor() : ViewBinder<NewBaseControllerViewHolder, GdprTextItem> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: GdprTextItem) {
        viewHolder.containerView.findViewById<TextView>(R.id.tvGdprHeader).setText(data.textRes)
    }

    /**
     * Only text is set on bind, so nothing needs undoing; the next bind overwrites it.
     */
    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
    }
}
