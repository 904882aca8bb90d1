/*
 * Adapts an untyped flow of UI events into a flow of store intents; each collect call collects the
 * source through a new IntentCollector, which applies the transformer and skips null results.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.transformers.UiEventToIntentTransformer

internal class IntentFlow(
    private val flow: Flow<*>,
    private val transformer: UiEventToIntentTransformer
) : Flow<SettingsStore.Intent> {

    override suspend fun collect(collector: FlowCollector<SettingsStore.Intent>) {
        flow.collect(IntentCollector(collector, transformer))
    }
}
