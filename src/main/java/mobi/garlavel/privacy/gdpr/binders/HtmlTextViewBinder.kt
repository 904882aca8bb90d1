/*
 * Renders a row's string resource as HTML, passes custom tags to the shared CustomTagHandler, and
 * makes its links tappable. The cookies note reuses this binder by subclassing it.
 */
package mobi.garlavel.privacy.gdpr.binders

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.privacy.common.CustomTagHandler
import mobi.garlavel.privacy.gdpr.data.GdprTextItem

/** A text of the dialog with its links (privacy policy, customise, vendors ...). */
open class HtmlTextViewBinder @Inject constructor(
    private val customTagHandler: CustomTagHandler
) : ViewBinder<NewBaseControllerViewHolder, GdprTextItem> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: GdprTextItem) {
        viewHolder.containerView.findViewById<TextView>(R.id.tvGdprText).apply {
            // No image getter is passed, so image tags in the string load no images.
            text = HtmlCompat.fromHtml(context.getString(data.textRes), HtmlCompat.FROM_HTML_MODE_LEGACY, null, customTagHandler)
            // Without this movement method, link spans are drawn but taps on them do nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        // Clearing the text drops the spans, and with them their click targets, from the recycled
        // view.
        viewHolder.containerView.findViewById<TextView>(R.id.tvGdprText).text = null
    }
}
