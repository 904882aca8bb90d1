package mobi.garlavel.profile.settings.mvi.ui.adapter

import adapterdelegates.ListItem
import androidx.recyclerview.widget.DiffUtil
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.SettingAdapterItem

/** A setting's row stays the same row while its setting does; other rows while they are equal. */
object SettingsItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
        if (oldItem is SettingAdapterItem && newItem is SettingAdapterItem) {
            oldItem.settingType == newItem.settingType
        } else {
            oldItem == newItem
        }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
}
