/*
 * Forwards an event downstream only when it is SettingClicked, smart-cast to that type. Null and
 * other kinds of event are dropped without emitting anything.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

class UiEventFilterCollector(
    private val collector: FlowCollector<ProfileSettingsView.UiEvent.SettingClicked>
) : FlowCollector<ProfileSettingsView.UiEvent?> {
    override suspend fun emit(value: ProfileSettingsView.UiEvent?) {
        if (value is ProfileSettingsView.UiEvent.SettingClicked) {
            collector.emit(value)
        }
    }
}
