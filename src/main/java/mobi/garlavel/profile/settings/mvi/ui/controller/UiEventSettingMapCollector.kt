/*
 * Emits the SettingType read through the given property from each clicked event, producing exactly
 * one value per event.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

class UiEventSettingMapCollector(
    private val collector: FlowCollector<SettingType>,
    private val property: KProperty1<ProfileSettingsView.UiEvent.SettingClicked, SettingType>
) : FlowCollector<ProfileSettingsView.UiEvent.SettingClicked> {
    override suspend fun emit(value: ProfileSettingsView.UiEvent.SettingClicked) {
        // get invokes the property's getter on the event. The declared SettingType result is
        // non-nullable, so the value is emitted as it is.
        collector.emit(property.get(value))
    }
}
