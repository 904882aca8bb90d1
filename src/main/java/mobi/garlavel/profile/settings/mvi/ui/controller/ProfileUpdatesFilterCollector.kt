/*
 * Forwards a label downstream only when it is ProfileUpdated. The type check drops null and every
 * other label silently, so the downstream collector may receive nothing at all.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore

class ProfileUpdatesFilterCollector(
    private val collector: FlowCollector<SettingsStore.Label>
) : FlowCollector<SettingsStore.Label?> {
    override suspend fun emit(value: SettingsStore.Label?) {
        if (value is SettingsStore.Label.ProfileUpdated) {
            collector.emit(value)
        }
    }
}
