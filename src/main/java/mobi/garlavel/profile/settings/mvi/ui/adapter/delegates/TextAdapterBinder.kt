/*
 * Sets up a text list item: finds its TextView once per holder and registers a TextContentBinder,
 * built from that view and this holder, as the bind callback.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder

import android.widget.TextView

import mobi.garlavel.R
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.TextAdapterItem

internal object TextAdapterBinder : (AdapterDelegateViewHolder<TextAdapterItem>) -> Unit {

    override fun invoke(adapterDelegate: AdapterDelegateViewHolder<TextAdapterItem>) =
        with(adapterDelegate) {
            // Looking the view up here keeps findViewById out of each bind.
            val titleTextView: TextView = findViewById(R.id.text_view)

            bind(TextContentBinder(titleTextView, this))
        }
}
