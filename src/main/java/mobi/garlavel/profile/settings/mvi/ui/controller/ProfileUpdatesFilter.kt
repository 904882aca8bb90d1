/*
 * Passes on only the profile-updated labels from a flow of nullable store labels. Each collect
 * subscribes to the source again and routes its values through a filtering collector.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore

class ProfileUpdatesFilter(
    private val flow: Flow<SettingsStore.Label?>
) : Flow<SettingsStore.Label> {
    override suspend fun collect(collector: FlowCollector<SettingsStore.Label>) {
        // Suspends until the source flow completes. An exception thrown upstream or by the
        // downstream collector propagates out of this call.
        return flow.collect(ProfileUpdatesFilterCollector(collector))
    }
}
