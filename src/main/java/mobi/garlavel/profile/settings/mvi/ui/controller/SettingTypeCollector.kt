/*
 * Reads the SettingType out of each SettingClicked event through the property reference and emits
 * it downstream.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

class SettingTypeCollector(
    private val collector: FlowCollector<SettingType>,
    private val property: KProperty1<ProfileSettingsView.UiEvent.SettingClicked, SettingType>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value other than SettingClicked makes this cast throw ClassCastException, so the
        // upstream flow must contain only those events.
        collector.emit(property.get(value as ProfileSettingsView.UiEvent.SettingClicked))
    }
}
