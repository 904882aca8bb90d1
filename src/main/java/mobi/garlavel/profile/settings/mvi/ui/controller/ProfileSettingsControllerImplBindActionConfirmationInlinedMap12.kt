/*
 * Collector that reads the given property from each incoming state and forwards the result to the
 * wrapped collector.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore

internal class ProfileSettingsControllerImplBindActionConfirmationInlinedMap12(
    private val collector: FlowCollector<SettingsStore.State.PendingRequest>,
    private val property: KProperty1<SettingsStore.State, SettingsStore.State.PendingRequest>,
) : FlowCollector<SettingsStore.State> {
    /**
     * Emits one value per state, including repeated values, and suspends until downstream has
     * handled it.
     */
    override suspend fun emit(value: SettingsStore.State) = collector.emit(property.get(value))
}
