/*
 * Applies the transformer to each incoming state and emits the resulting view model, producing
 * exactly one model per state.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.transformers.StateToViewModelTransformer
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

internal class StateMapCollector(
    private val collector: FlowCollector<ProfileSettingsView.Model>,
    private val transformer: StateToViewModelTransformer
) : FlowCollector<SettingsStore.State> {
    override suspend fun emit(value: SettingsStore.State) {
        // The transform runs in the collecting coroutine before the value is emitted, so a slow
        // transform delays both upstream and downstream.
        collector.emit(transformer(value))
    }
}
