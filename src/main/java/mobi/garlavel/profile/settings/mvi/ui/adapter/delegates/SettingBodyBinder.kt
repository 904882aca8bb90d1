/*
 * Runs on every bind and copies the item's title, optional text and both colors onto the row
 * layout. The payloads are ignored, so a partial update redraws everything.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder

import mobi.garlavel.profile.settings.mvi.ui.adapter.models.SettingAdapterItem
import mobi.garlavel.view.settings.SettingsItemLayout

internal class SettingBodyBinder(
    private val layout: SettingsItemLayout,
    private val holder: AdapterDelegateViewHolder<SettingAdapterItem>,
) : (List<*>) -> Unit {

    override fun invoke(payloads: List<*>) {
        // The layout type is -1 when the item has no bottom text and 0 otherwise. For example,
        // text = null gives -1.
        val settingsType = if (holder.item.text == null) {
            -1
        } else {
            0
        }

        layout.type = settingsType
        layout.setMainText(holder.item.title)
        layout.setBottomText(holder.item.text)
        layout.setMainTextColor(holder.item.firstTextColor)
        layout.setBottomTextColor(holder.item.secondTextColor)
    }
}
