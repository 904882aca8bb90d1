/*
 * Exposes only the SettingClicked events of an untyped source flow; each collect call runs the
 * source through a new SettingClickedCollector, which drops all other values.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

class SettingClickedFlow(private val flow: Flow<*>) : Flow<ProfileSettingsView.UiEvent.SettingClicked> {

    override suspend fun collect(collector: FlowCollector<ProfileSettingsView.UiEvent.SettingClicked>) {
        flow.collect(SettingClickedCollector(collector))
    }
}
