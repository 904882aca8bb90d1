/*
 * Collector that maps each store label to a view command with the transformer and forwards the
 * command when the result is not null.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.transformers.LabelToCommandTransformer
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

internal class ProfileSettingsControllerImplBindLabelToCommandInlinedMapNotNull12(
    private val collector: FlowCollector<ProfileSettingsView.Command>,
    private val transformer: LabelToCommandTransformer,
) : FlowCollector<SettingsStore.Label> {
    override suspend fun emit(value: SettingsStore.Label) {
        val transformed = transformer.invoke(value)
        // Labels without a command are dropped, and downstream sees no placeholder for them.
        if (transformed != null) collector.emit(transformed)
    }
}
