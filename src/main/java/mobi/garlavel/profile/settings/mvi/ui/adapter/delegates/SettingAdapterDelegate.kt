/*
 * Builds a delegate for setting rows that shows an item's title, optional body and their colours,
 * and passes the item's SettingType to onClick when the row is tapped.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.adapterDelegate
import mobi.garlavel.R
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.SettingAdapterItem
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.view.settings.SettingsItemLayout

fun SettingAdapterDelegate(
    onClick: (SettingType) -> Unit
): AdapterDelegate<SettingAdapterItem> {
    return adapterDelegate<SettingAdapterItem, SettingAdapterItem>(
        R.layout.item_setting
    ) {
        val settingItemLayout = findViewById<SettingsItemLayout>(R.id.setting_item_layout)
        // Set once per holder, but item is read at click time, so the row bound at that moment is
        // reported.
        settingItemLayout.setOnClickListener { onClick.invoke(item.type) }
        bind {
            // A null body gives type -1 and any non-null body gives 0.
            settingItemLayout.setType(if (item.body == null) -1 else 0)
            settingItemLayout.setMainText(item.title)
            settingItemLayout.setBottomText(item.body)
            settingItemLayout.setMainTextColor(item.titleColor)
            settingItemLayout.setBottomTextColor(item.bodyColor)
        }
    }
}
