/*
 * Fills a text row's view from the text item its holder is bound to, as the bind function for that
 * row.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.widget.TextView
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.TextAdapterItem

/** Shows the bound line's text. */
internal class TextContentBinder(
    private val textView: TextView,
    private val holder: AdapterDelegateViewHolder<TextAdapterItem>
) : (List<*>) -> Unit {
    /**
     * Payloads are ignored, so every bind sets the whole text again from holder.item.
     */
    override fun invoke(payloads: List<*>) {
        textView.text = holder.item.text
    }
}
