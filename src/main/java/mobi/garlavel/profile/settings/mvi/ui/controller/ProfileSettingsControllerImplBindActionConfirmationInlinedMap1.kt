/*
 * Projects a flow of settings states onto their pending request: collecting it collects the source
 * flow and passes each state to a mapping collector, which emits the property's value downstream.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore

/**
 * Maps each emitted state to the value of the given property.
 */
internal class ProfileSettingsControllerImplBindActionConfirmationInlinedMap1(
    private val flow: Flow<SettingsStore.State>,
    private val property: KProperty1<SettingsStore.State, SettingsStore.State.PendingRequest>,
) : Flow<SettingsStore.State.PendingRequest> {
    /**
     * Each call collects the source again, and nothing is cached between collectors.
     */
    override suspend fun collect(collector: FlowCollector<SettingsStore.State.PendingRequest>) {
        flow.collect(ProfileSettingsControllerImplBindActionConfirmationInlinedMap12(collector, property))
    }
}
