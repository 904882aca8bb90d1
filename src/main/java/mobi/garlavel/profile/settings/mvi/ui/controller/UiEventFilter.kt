/*
 * Narrows a flow of nullable UI events to SettingClicked events only. Each collect routes the
 * source through a filtering collector that drops nulls and every other event type.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

class UiEventFilter(
    private val flow: Flow<ProfileSettingsView.UiEvent?>
) : Flow<ProfileSettingsView.UiEvent.SettingClicked> {
    override suspend fun collect(collector: FlowCollector<ProfileSettingsView.UiEvent.SettingClicked>) {
        return flow.collect(UiEventFilterCollector(collector))
    }
}
