/*
 * Filters an untyped stream down to SettingClicked events, forwarding matches to the wrapped
 * collector and ignoring every other value, including null.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

class SettingClickedCollector(private val collector: FlowCollector<ProfileSettingsView.UiEvent.SettingClicked>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is ProfileSettingsView.UiEvent.SettingClicked) {
            collector.emit(value)
        }
    }
}
