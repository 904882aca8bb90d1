/*
 * Builds a delegate that shows a TextAdapterItem's text in the single TextView of the item_text
 * layout.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.adapterDelegate
import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.TextAdapterItem

fun TextAdapterDelegate(): AdapterDelegate<TextAdapterItem> =
    adapterDelegate<TextAdapterItem, TextAdapterItem>(
        R.layout.item_text
    ) {
        // Found once per view holder; bind resets the text for each item shown.
        val textView = findViewById<TextView>(R.id.text_view)
        bind { textView.text = item.text }
    }
