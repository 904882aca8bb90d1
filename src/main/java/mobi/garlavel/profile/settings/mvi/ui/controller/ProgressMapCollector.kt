/*
 * Emits the isInProgress flag of each received state, one Boolean per state. Equal consecutive
 * flags are not deduplicated, so repeated values reach the downstream collector.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore

class ProgressMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<SettingsStore.State> {
    override suspend fun emit(value: SettingsStore.State) {
        collector.emit(value.isInProgress)
    }
}
