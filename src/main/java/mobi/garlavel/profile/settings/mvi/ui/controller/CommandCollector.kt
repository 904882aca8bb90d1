/*
 * Turns each incoming setting type into a view command and passes it to the wrapped collector,
 * reading the privacy state from the controller's store when each item arrives.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

class CommandCollector(
    private val collector: FlowCollector<ProfileSettingsView.Command>,
    private val controller: ProfileSettingsControllerImpl
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val settingType = value as SettingType
        // Only Country and PrivacyNotice produce a command; other types, and PrivacyNotice while
        // privacyState is null, emit nothing.
        when {
            settingType is SettingType.Preferences.Country ->
                collector.emit(ProfileSettingsView.Command.ShowRegionChooser)
            settingType is SettingType.Preferences.PrivacyNotice -> {
                controller.store.state.privacyState?.let {
                    collector.emit(ProfileSettingsView.Command.ShowPrivacyNotice(it))
                }
            }
        }
    }
}
