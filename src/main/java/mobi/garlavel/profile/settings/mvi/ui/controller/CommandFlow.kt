/*
 * Adapts a flow of setting types into a flow of view commands; each collect call wraps the
 * downstream collector in a new CommandCollector and collects the source through it.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

class CommandFlow(
    private val flow: Flow<SettingType>,
    private val controller: ProfileSettingsControllerImpl
) : Flow<ProfileSettingsView.Command> {

    override suspend fun collect(collector: FlowCollector<ProfileSettingsView.Command>) {
        flow.collect(CommandCollector(collector, controller))
    }
}
