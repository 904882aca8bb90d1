/*
 * Sets up a header list item: finds its title TextView once per holder and registers a
 * HeaderTitleBinder, built from that view and this holder, as the bind callback.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder

import android.widget.TextView

import mobi.garlavel.R
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.HeaderAdapterItem

internal object HeaderAdapterBinder : (AdapterDelegateViewHolder<HeaderAdapterItem>) -> Unit {

    override fun invoke(adapterDelegate: AdapterDelegateViewHolder<HeaderAdapterItem>) =
        with(adapterDelegate) {
            // The lookup runs once in setup, not on every bind.
            val headerTextView: TextView = findViewById(R.id.header_title_text_view)
            bind(HeaderTitleBinder(headerTextView, this))
        }
}
