/*
 * Builds a delegate that shows a HeaderAdapterItem's text in the title view of the header layout.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.adapterDelegate
import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.HeaderAdapterItem

fun HeaderAdapterDelegate(): AdapterDelegate<HeaderAdapterItem> =
    adapterDelegate<HeaderAdapterItem, HeaderAdapterItem>(
        R.layout.item_profile_settings_header
    ) {
        // Found once per view holder, so bind only has to set the text each time the holder is
        // reused.
        val titleTextView = findViewById<TextView>(R.id.header_title_text_view)
        bind { titleTextView.text = item.text }
    }
