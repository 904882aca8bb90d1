/*
 * Filters a flow of arbitrary values by collecting the source through a collector that keeps only
 * SettingsStore.Label.PasswordResetRequestSent values.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileSettingsControllerImplBindLabelToAnalyticsInlinedFilterIsInstance1(
    private val flow: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(ProfileSettingsControllerImplBindLabelToAnalyticsInlinedFilterIsInstance12(collector))
    }
}
