package mobi.garlavel.profile.settings.mvi.ui.adapter.models

import adapterdelegates.ListItem
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType

/** A section's title. */
data class HeaderAdapterItem(val text: String) : ListItem

/** A line of text under a section. */
data class TextAdapterItem(val text: String) : ListItem

/** The line between two rows. */
object DividerAdapterItem : ListItem

/** A setting's row: its title, its value (or none) in their colours; a tap reports [settingType]. */
data class SettingAdapterItem(
    val title: String,
    val text: String?,
    val firstTextColor: Int,
    val secondTextColor: Int,
    val settingType: SettingType
) : ListItem
