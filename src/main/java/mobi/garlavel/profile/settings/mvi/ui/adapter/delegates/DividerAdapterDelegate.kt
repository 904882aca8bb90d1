/*
 * Builds a delegate that inflates the divider layout for DividerAdapterItem rows and binds no item
 * data, so every divider looks the same.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.adapterDelegate
import mobi.garlavel.R
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.DividerAdapterItem

fun DividerAdapterDelegate(): AdapterDelegate<DividerAdapterItem> =
    adapterDelegate<DividerAdapterItem, DividerAdapterItem>(
        R.layout.layout_divider
    ) {}
