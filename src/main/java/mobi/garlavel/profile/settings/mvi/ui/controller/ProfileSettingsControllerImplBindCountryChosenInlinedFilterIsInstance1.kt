package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the SettingsStore.Label.CountryChosen values of the source flow.
 */
internal class ProfileSettingsControllerImplBindCountryChosenInlinedFilterIsInstance1(
    private val flow: Flow<Any>,
) : Flow<Any> {
    /**
     * The element type stays Any, so collectors must cast to CountryChosen themselves; everything
     * else is discarded.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(ProfileSettingsControllerImplBindCountryChosenInlinedFilterIsInstance12(collector))
    }
}
