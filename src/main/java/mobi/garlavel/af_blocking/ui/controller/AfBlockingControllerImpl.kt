/*
 * Connects a store to a view for one view lifecycle: the store is built once with the controller,
 * its deduplicated states feed view models, view commands and conversion analytics, and its labels
 * are logged to analytics before being turned into view commands. All bindings run on the main
 * dispatcher from create to destroy. The bindings are registered before the callback that sends
 * the Run intent, so both start on the same create event.
 */
package mobi.garlavel.af_blocking.ui.controller

import co.`milavia`.bricks.Assert
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import mobi.garlavel.af_blocking.analytics.AfBlockingFeatureAnalytics
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore
import mobi.garlavel.af_blocking.domain.store.AfBlockingStoreFactory
import mobi.garlavel.af_blocking.ui.transformers.LabelToCommandTransformer
import mobi.garlavel.af_blocking.ui.transformers.StateToCommandTransformer
import mobi.garlavel.af_blocking.ui.transformers.StateToModelTransformer
import mobi.garlavel.af_blocking.ui.view.AfBlockingView
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import javax.inject.Inject

internal class AfBlockingControllerImpl @Inject constructor(
    afBlockingStoreFactory: AfBlockingStoreFactory,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val labelToCommandTransformer: LabelToCommandTransformer,
    private val stateToModelTransformer: StateToModelTransformer,
    private val stateToCommandTransformer: StateToCommandTransformer,
    private val afBlockingFeatureAnalytics: AfBlockingFeatureAnalytics,
) : AfBlockingController {

    private val store: AfBlockingStore = afBlockingStoreFactory.create()
    /**
     * Consecutive equal states are dropped, so a finished state that repeats unchanged is reported
     * to analytics only once.
     */
    private val states = store.states.distinctUntilChanged()
    /**
     * The analytics side effect runs once for each collector of this flow; only the
     * label-to-command binding collects it, so each label is logged once, including labels that
     * map to no command.
     */
    private val labels = store.labels.onEach(::analyzeLabel)

    private fun bindLabelsToCommands(bindingsBuilder: BindingsBuilder, view: AfBlockingView) {
        with(bindingsBuilder) {
            labels.mapNotNull(labelToCommandTransformer::invoke) bindTo view::handleCommand
        }
    }

    private fun bindStatesAnalytics(bindingsBuilder: BindingsBuilder) {
        with(bindingsBuilder) {
            states.filter { it.isFinished } bindTo { reportConversionData(it) }
        }
    }

    private fun bindStatesToCommands(bindingsBuilder: BindingsBuilder, view: AfBlockingView) {
        with(bindingsBuilder) {
            // States for which the transformer returns null produce no command.
            states.mapNotNull(stateToCommandTransformer::invoke) bindTo view::handleCommand
        }
    }

    private fun bindStatesToModels(bindingsBuilder: BindingsBuilder, view: AfBlockingView) {
        with(bindingsBuilder) {
            // Unlike commands, every distinct state yields a model, and the view itself is the
            // consumer.
            states.map(stateToModelTransformer::invoke) bindTo view
        }
    }

    override fun onViewCreated(view: AfBlockingView, lifecycle: Lifecycle) {
        // Each binding collects its flow separately, so the store's states are subscribed three
        // times while the lifecycle is between create and destroy.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchersProvider.mainDispatcher) {
            bindStatesToModels(this, view)
            bindStatesToCommands(this, view)
            bindLabelsToCommands(this, view)
            bindStatesAnalytics(this)
        }
        // Starts the store once the view lifecycle is created
        lifecycle.doOnCreate {
            store.accept(intent = AfBlockingStore.Intent.Run)
        }
    }

    private fun reportConversionData(state: AfBlockingStore.State) {
        Assert.assertTrue("isn't finished", state.isFinished)
        val conversionStatus = state.conversionStatus
        val takenMsToReceiveConversionData = state.takenMsToReceiveConversionData
        // Success requires both values; for example, a status with a null duration still goes to
        // the failure branch, which reports the possibly null duration together with the timeout
        // flag.
        if (conversionStatus != null && takenMsToReceiveConversionData != null) {
            afBlockingFeatureAnalytics.successfullyReceivedAppsFlyerConversionData(
                conversionStatus,
                state.conversionMediaSource,
                state.conversionCampaign,
                takenMsToReceiveConversionData
            )
        } else {
            afBlockingFeatureAnalytics.failedToReceiveAppsFlyerConversionData(
                takenMsToReceiveConversionData,
                state.isTimedOut
            )
        }
    }

    private fun analyzeLabel(label: AfBlockingStore.Label) {
        // Only the launch label has an analytics effect here.
        when (label) {
            is AfBlockingStore.Label.StoreIsLaunched -> afBlockingFeatureAnalytics.featureIsLaunched()
        }
    }
}
