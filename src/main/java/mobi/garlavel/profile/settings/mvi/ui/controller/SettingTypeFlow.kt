/*
 * Maps a flow of SettingClicked events to their setting types; each collect call reads the source
 * through a new SettingTypeCollector, so the source must carry only SettingClicked values, as
 * SettingClickedFlow produces.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

class SettingTypeFlow(
    private val flow: Flow<*>,
    private val property: KProperty1<ProfileSettingsView.UiEvent.SettingClicked, SettingType>
) : Flow<SettingType> {

    override suspend fun collect(collector: FlowCollector<SettingType>) {
        flow.collect(SettingTypeCollector(collector, property))
    }
}
