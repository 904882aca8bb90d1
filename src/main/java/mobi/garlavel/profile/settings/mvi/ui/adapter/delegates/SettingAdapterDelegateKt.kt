/*
 * Builds the list delegate for setting rows. It inflates item_setting for SettingAdapterItem
 * entries, and SettingClickBinder passes a clicked row's SettingType to onClick.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.adapterDelegate

import mobi.garlavel.R
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.SettingAdapterItem
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType

fun SettingAdapterDelegate(onClick: (type: SettingType) -> Unit): AdapterDelegate<SettingAdapterItem> =
    adapterDelegate<SettingAdapterItem, SettingAdapterItem>(
        R.layout.item_setting,
        block = SettingClickBinder(onClick),
    )
