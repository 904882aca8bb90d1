/*
 * Collector that converts each pending request with the transformer and forwards the command when
 * there is one.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.transformers.PendingRequestToCommandTransformer
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

internal class ProfileSettingsControllerImplBindActionConfirmationInlinedMapNotNull12(
    private val collector: FlowCollector<ProfileSettingsView.Command>,
    private val transformer: PendingRequestToCommandTransformer,
) : FlowCollector<SettingsStore.State.PendingRequest> {
    override suspend fun emit(value: SettingsStore.State.PendingRequest) {
        // The transformer is called once per request, even when its result is dropped.
        val transformed = transformer.invoke(value)
        // A null result is skipped silently, and nothing is emitted for that request.
        if (transformed != null) collector.emit(transformed)
    }
}
