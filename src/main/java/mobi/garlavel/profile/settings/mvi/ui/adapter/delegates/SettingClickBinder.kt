/*
 * Sets up one setting row: finds its SettingsItemLayout, adds a click listener that reports the
 * row's SettingType, and registers SettingBodyBinder to fill the layout on each bind.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder

import mobi.garlavel.R
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.SettingAdapterItem
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.view.settings.SettingsItemLayout

internal class SettingClickBinder(
    private val onClick: (type: SettingType) -> Unit,
) : (AdapterDelegateViewHolder<SettingAdapterItem>) -> Unit {

    override fun invoke(adapterDelegate: AdapterDelegateViewHolder<SettingAdapterItem>) =
        with(adapterDelegate) {
            val layout: SettingsItemLayout = findViewById(R.id.setting_item_layout)

            // The listener is set once per holder but reads item only when clicked. After a rebind
            // it reports the type of the item bound now.
            layout.setOnClickListener {
                onClick(item.settingType)
            }
            bind(SettingBodyBinder(layout, this))
        }
}
