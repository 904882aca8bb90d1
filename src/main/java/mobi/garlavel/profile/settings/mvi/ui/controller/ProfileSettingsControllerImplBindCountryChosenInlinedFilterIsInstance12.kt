/*
 * Collector that forwards only SettingsStore.Label.CountryChosen values and drops everything else.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore

internal class ProfileSettingsControllerImplBindCountryChosenInlinedFilterIsInstance12(
    private val collector: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Matching values pass through unchanged, still typed as Any.
        if (value is SettingsStore.Label.CountryChosen) collector.emit(value)
    }
}
