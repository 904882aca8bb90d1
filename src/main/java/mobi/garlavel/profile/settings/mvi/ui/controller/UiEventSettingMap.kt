/*
 * Extracts a SettingType from each SettingClicked event using a property reference supplied by the
 * caller, producing a flow of setting types. Each collect goes through a mapping collector.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

class UiEventSettingMap(
    private val flow: Flow<ProfileSettingsView.UiEvent.SettingClicked>,
    private val property: KProperty1<ProfileSettingsView.UiEvent.SettingClicked, SettingType>
) : Flow<SettingType> {
    override suspend fun collect(collector: FlowCollector<SettingType>) {
        // The property reference is read once for every event. Passing a different KProperty1
        // changes which field supplies the emitted SettingType.
        return flow.collect(UiEventSettingMapCollector(collector, property))
    }
}
