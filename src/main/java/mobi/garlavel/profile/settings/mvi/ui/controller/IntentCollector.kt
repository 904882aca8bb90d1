/*
 * Converts each UI event to a store intent with the transformer and forwards it, dropping events
 * that the transformer maps to null.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.transformers.UiEventToIntentTransformer
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

internal class IntentCollector(
    private val collector: FlowCollector<SettingsStore.Intent>,
    private val transformer: UiEventToIntentTransformer
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        // A value that is not a UiEvent makes this cast throw ClassCastException.
        val intent = transformer(value as ProfileSettingsView.UiEvent)

        when {
            intent != null -> collector.emit(intent)
        }
    }
}
