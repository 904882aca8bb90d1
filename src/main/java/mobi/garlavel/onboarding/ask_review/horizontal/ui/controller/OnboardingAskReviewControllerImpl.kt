/*
 * Wires an MVIKotlin store to the horizontal ask-review view. Store states are mapped to view
 * models and rendered. View events are debounced, turned into intents and fed back to the store.
 * Exit labels become an Exit command on the view. The store is created once with the controller
 * and outlives individual views. Each onViewCreated call attaches fresh bindings to the given
 * lifecycle and sends Init when that lifecycle is created.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.onboarding.ask_review.horizontal.store.OnboardingAskReviewStore
import mobi.garlavel.onboarding.ask_review.horizontal.store.OnboardingAskReviewStoreFactory
import mobi.garlavel.onboarding.ask_review.horizontal.ui.transformers.StateToViewModelTransformer
import mobi.garlavel.onboarding.ask_review.horizontal.ui.transformers.UIEventToIntentTransformer
import mobi.garlavel.onboarding.ask_review.horizontal.ui.view.OnboardingAskReviewView
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

@FragmentScope
internal class OnboardingAskReviewControllerImpl @Inject constructor(
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val stateToViewModelTransformer: StateToViewModelTransformer,
    private val uiEventToIntentTransformer: UIEventToIntentTransformer,
    onboardingAskReviewStoreFactory: OnboardingAskReviewStoreFactory
) : OnboardingAskReviewController {

    /**
     * Built eagerly at construction and shared by every binding. A recreated view rebinds to this
     * same store instance.
     */
    private val store: OnboardingAskReviewStore = onboardingAskReviewStoreFactory.create()

    override fun onViewCreated(view: OnboardingAskReviewView, lifecycle: Lifecycle) {
        // CREATE_DESTROY starts collection on create and cancels it on destroy. Collecting on the
        // main dispatcher keeps view updates on the main thread.
        lifecycle.bind(BinderLifecycleMode.CREATE_DESTROY, dispatchersProvider.mainDispatcher) {
            bindStateToViewModel(view)
            bindViewEventToIntent(view)
            bindExit(view)
        }
        // Registered after the binder, and registered anew on every onViewCreated call. As a
        // result, each new view lifecycle sends Init to the same store again.
        lifecycle.doOnCreate { store.accept(OnboardingAskReviewStore.Intent.Init) }
    }

    private fun BindingsBuilder.bindExit(view: OnboardingAskReviewView) {
        // distinctUntilChanged drops consecutive labels that compare equal. If Exit instances are
        // equal to each other, only the first one reaches the view while this binding lives.
        store.labels.filterIsInstance<OnboardingAskReviewStore.Label.Exit>().distinctUntilChanged()
            .bindTo {
                view.handleCommand(OnboardingAskReviewView.Command.Exit)
            }
    }

    private fun BindingsBuilder.bindStateToViewModel(view: OnboardingAskReviewView) {
        // Every emitted state passes through the transformer, used here as a function, before
        // reaching the view.
        store.states
            .map(stateToViewModelTransformer)
            .bindTo(view)
    }

    @OptIn(FlowPreview::class)
    private fun BindingsBuilder.bindViewEventToIntent(view: OnboardingAskReviewView) {
        // An event passes only after 300 ms with no newer event, so a burst collapses to its last
        // event. mapNotNull then discards events the transformer maps to null, so some events
        // yield no intent.
        view.events
            .debounce(EVENT_TO_INTENT_DEBOUNCE_TIMEOUT)
            .mapNotNull(uiEventToIntentTransformer)
            .bindTo(store)
    }

    private companion object {
        /**
         * Milliseconds, as taken by Flow.debounce(Long).
         */
        const val EVENT_TO_INTENT_DEBOUNCE_TIMEOUT = 300L
    }
}
