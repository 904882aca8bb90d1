/*
 * Turns a flow of settings states into a flow of their in-progress flags. Each collect runs the
 * source through a mapping collector that emits one Boolean per state.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore

class ProgressMap(
    private val flow: Flow<SettingsStore.State>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return flow.collect(ProgressMapCollector(collector))
    }
}
