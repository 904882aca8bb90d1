/*
 * Draws one setting row from the view model's state and reports taps through the interactions.
 */
package mobi.garlavel.profile.settings.common.notifications.adapter

import javax.inject.Inject
import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsInteractions
import mobi.garlavel.profile.settings.notifications.model.NotificationSetting
import mobi.garlavel.view.settings.SettingsItemLayout

/** Binds a setting's row: its title and switch; a tap turns the switch over. */
class SettingsItemLayoutViewBinder @Inject constructor(private val interactions: NotificationSettingsInteractions) {

    fun bind(row: SettingsItemLayout, setting: NotificationSetting) {
        row.type = SettingsItemLayout.TYPE_NO_BOTTOM_TEXT
        row.setMainText(setting.title)
        // Set on every bind, so a recycled row does not keep the switch state of the setting it
        // showed before.
        row.setSwitcherState(interactions.isSettingEnabled(setting))
        row.setOnClickListener {
            // Toggled first, so switchState holds the new value that is reported.
            row.toggleSwitch()
            interactions.onSettingSwitched(setting, row.switchState)
        }
    }
}
