/*
 * Turns a flow of store labels into view commands: collecting it collects the source flow through
 * a collector that maps each label with the transformer and keeps only non-null results.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.transformers.LabelToCommandTransformer
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

/** Turns store labels into view commands, skipping those without a command. */
internal class ProfileSettingsControllerImplBindLabelToCommandInlinedMapNotNull1(
    private val flow: Flow<SettingsStore.Label>,
    private val transformer: LabelToCommandTransformer,
) : Flow<ProfileSettingsView.Command> {
    override suspend fun collect(collector: FlowCollector<ProfileSettingsView.Command>) {
        // Each downstream collector gets its own wrapping collector, so separate collections share
        // only the transformer.
        flow.collect(ProfileSettingsControllerImplBindLabelToCommandInlinedMapNotNull12(collector, transformer))
    }
}
