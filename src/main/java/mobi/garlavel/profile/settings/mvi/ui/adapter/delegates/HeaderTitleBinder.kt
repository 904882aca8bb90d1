/*
 * Fills a header row's text view from the header item that its holder is bound to, as the bind
 * function for that row.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.widget.TextView
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.HeaderAdapterItem

/** Shows the bound header's text. */
internal class HeaderTitleBinder(
    private val textView: TextView,
    private val holder: AdapterDelegateViewHolder<HeaderAdapterItem>
) : (List<*>) -> Unit {
    /**
     * Payloads are ignored, so a full or partial bind sets the whole text again from holder.item.
     */
    override fun invoke(payloads: List<*>) {
        textView.text = holder.item.text
    }
}
