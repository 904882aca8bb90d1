/*
 * Collector that forwards only SettingsStore.Label.PasswordResetRequestSent values, unchanged and
 * typed as Any; it drops every other value without emitting.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore

internal class ProfileSettingsControllerImplBindLabelToAnalyticsInlinedFilterIsInstance12(
    private val collector: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is SettingsStore.Label.PasswordResetRequestSent) collector.emit(value)
    }
}
