/*
 * Turns settings states into profile settings view models. Each collect runs the source flow
 * through a collector that applies the injected transformer to every state.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.transformers.StateToViewModelTransformer
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

internal class StateMap(
    private val flow: Flow<SettingsStore.State>,
    private val transformer: StateToViewModelTransformer
) : Flow<ProfileSettingsView.Model> {
    override suspend fun collect(collector: FlowCollector<ProfileSettingsView.Model>) {
        // Suspends until the source flow completes. An exception from the transformer or from the
        // downstream collector propagates out of this call.
        return flow.collect(StateMapCollector(collector, transformer))
    }
}
