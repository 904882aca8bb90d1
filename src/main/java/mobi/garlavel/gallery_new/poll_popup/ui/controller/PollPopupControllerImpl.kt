/*
 * Connects a poll popup view to its MVIKotlin store for one view lifecycle. View events are
 * debounced and turned into store intents, while store states and labels become view commands. All
 * bindings are made together in onViewCreated, run on the main dispatcher, and are active from
 * lifecycle create to destroy. One label family is not sent to the view; it updates a mutable flag
 * that callers read through isWebViewScrolledByY. onDestroyView sends its own intent to the store,
 * outside the bindings.
 */
package mobi.garlavel.gallery_new.poll_popup.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import mobi.garlavel.gallery_new.poll_popup.PollPopupExperimentManager
import mobi.garlavel.gallery_new.poll_popup.store.PollPopupStore
import mobi.garlavel.gallery_new.poll_popup.store.PollPopupStoreFactory
import mobi.garlavel.gallery_new.poll_popup.ui.transformers.UiEventToIntentTransformer
import mobi.garlavel.gallery_new.poll_popup.ui.view.PollPopupView
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import javax.inject.Inject

class PollPopupControllerImpl @Inject constructor(
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val uiEventToIntentTransformer: UiEventToIntentTransformer,
    private val experimentManager: PollPopupExperimentManager,
    pollPopupStoreFactory: PollPopupStoreFactory
) : PollPopupController {

    /**
     * Made once per controller by the factory and shared by every binding, so states and labels
     * come from the same store across view recreations.
     */
    private val store: PollPopupStore = pollPopupStoreFactory.create()
    /**
     * Starts false and changes only through setWebViewScrolledByY, which both bindWebViewPositionY
     * and outside callers use.
     */
    private var webViewScrolledByY = false

    override fun onViewCreated(view: PollPopupView, lifecycle: Lifecycle) {
        // CREATE_DESTROY starts the flows at lifecycle create and stops them at destroy, so a new
        // onViewCreated binds the fresh view again.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchersProvider.mainDispatcher) {
            bindViewEventToIntent(view)
            bindLoadByUrl(view)
            bindSuccessState(view)
            bindErrorState(view)
            bindProgressState(view)
            bindExit(view)
            bindDestroyWebView(view)
            bindWebViewPositionY()
        }
    }

    override fun onDestroyView() {
        store.accept(PollPopupStore.Intent.OnDestroyView)
    }

    override fun isWebViewScrolledByY() = webViewScrolledByY

    override fun setWebViewScrolledByY(byY: Boolean) {
        webViewScrolledByY = byY
    }

    /**
     * Only an event followed by a 300 ms quiet gap reaches the store. For example, three taps 100
     * ms apart send only the last one. Events the transformer maps to null are dropped.
     */
    private fun BindingsBuilder.bindViewEventToIntent(view: PollPopupView) {
        view.events
            .debounce(EVENT_TO_INTENT_DEBOUNCE_TIMEOUT)
            .mapNotNull { uiEventToIntentTransformer(it) }
            .bindTo(store)
    }

    /**
     * Unlike the other state bindings, this has no distinctUntilChanged, so each emitted state
     * with isNeedLoadByUrl true sends another LoadByUrl, using the URL read from the experiment
     * manager at that moment.
     */
    private fun BindingsBuilder.bindLoadByUrl(view: PollPopupView) {
        store.states
            .filter(PollPopupStore.State::isNeedLoadByUrl)
            .bindTo { view.handleCommand(PollPopupView.Command.LoadByUrl(experimentManager.getUrl())) }
    }

    /**
     * distinctUntilChanged sends a command only when the flag flips. The first state always sends
     * either Show or Hide, so the view starts in step with the store.
     */
    private fun BindingsBuilder.bindSuccessState(view: PollPopupView) {
        store.states
            .map(PollPopupStore.State::isSuccessState)
            .distinctUntilChanged()
            .bindTo { isSuccessState ->
                view.handleCommand(
                    if (isSuccessState) PollPopupView.Command.ShowSuccessState
                    else PollPopupView.Command.HideSuccessState
                )
            }
    }

    /**
     * Follows the same flip-only pattern as the success binding, here for the error flag.
     */
    private fun BindingsBuilder.bindErrorState(view: PollPopupView) {
        store.states.map(PollPopupStore.State::isErrorState)
            .distinctUntilChanged()
            .bindTo { isErrorState ->
                view.handleCommand(
                    if (isErrorState) PollPopupView.Command.ShowErrorState
                    else PollPopupView.Command.HideErrorState
                )
            }
    }

    /**
     * Follows the same flip-only pattern, toggling the progress indicator.
     */
    private fun BindingsBuilder.bindProgressState(view: PollPopupView) {
        store.states.map(PollPopupStore.State::isInProgress)
            .distinctUntilChanged()
            .bindTo { isInProgress ->
                view.handleCommand(
                    if (isInProgress) PollPopupView.Command.ShowProgress
                    else PollPopupView.Command.HideProgress
                )
            }
    }

    /**
     * Labels are one-off events rather than state, so Exit reaches the view only when the store
     * publishes it during an active binding.
     */
    private fun BindingsBuilder.bindExit(view: PollPopupView) {
        store.labels
            .filterIsInstance<PollPopupStore.Label.Exit>()
            .distinctUntilChanged()
            .bindTo { view.handleCommand(PollPopupView.Command.Exit) }
    }

    /**
     * Forwards the store's DestroyWebView label to the view as a command, following the same
     * pattern as Exit.
     */
    private fun BindingsBuilder.bindDestroyWebView(view: PollPopupView) {
        store.labels
            .filterIsInstance<PollPopupStore.Label.DestroyWebView>()
            .distinctUntilChanged()
            .bindTo { view.handleCommand(PollPopupView.Command.DestroyWebView) }
    }

    /**
     * Maps the two position labels to the flag: WebViewScrolledByY sets true and
     * WebViewHasDefaultPositionByY sets false.
     */
    private fun BindingsBuilder.bindWebViewPositionY() {
        store.labels
            .filterIsInstance<PollPopupStore.Label.WebViewPositionY>()
            .distinctUntilChanged()
            .bindTo { windPositionYLabel ->
                setWebViewScrolledByY(
                    when (windPositionYLabel) {
                        PollPopupStore.Label.WebViewPositionY.WebViewScrolledByY -> true
                        PollPopupStore.Label.WebViewPositionY.WebViewHasDefaultPositionByY -> false
                    }
                )
            }
    }

    companion object {
        /**
         * Passed to the Long overload of debounce, so the value is in milliseconds.
         */
        const val EVENT_TO_INTENT_DEBOUNCE_TIMEOUT = 300L
    }
}
