/*
 * Turns a flow of pending requests into view commands: collecting it collects the source flow
 * through a collector that asks the transformer for a command and forwards only non-null results.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.transformers.PendingRequestToCommandTransformer
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

/** Turns pending requests into view commands, skipping those without a command. */
internal class ProfileSettingsControllerImplBindActionConfirmationInlinedMapNotNull1(
    private val flow: Flow<SettingsStore.State.PendingRequest>,
    private val transformer: PendingRequestToCommandTransformer,
) : Flow<ProfileSettingsView.Command> {
    /**
     * Requests that the transformer maps to null produce no emission, so the output can hold fewer
     * items than the source.
     */
    override suspend fun collect(collector: FlowCollector<ProfileSettingsView.Command>) {
        flow.collect(
            ProfileSettingsControllerImplBindActionConfirmationInlinedMapNotNull12(
                collector,
                transformer,
            )
        )
    }
}
