/*
 * View intents enter the executor. Page-load events become messages for the reducer, while close,
 * scroll and destroy become labels published to the view without touching the state. The store is
 * kept by the InstanceKeeper under the PollPopupStore class key, so create() returns the same
 * store for as long as the keeper lives. Its executor, and so its request id, stays the same
 * across views.
 */
package mobi.garlavel.gallery_new.poll_popup.store

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import javax.inject.Inject
import mobi.garlavel.gallery_new.poll_popup.PollPopupExperimentManager
import mobi.garlavel.gallery_new.poll_popup.analytics.PollPopupAnalytics
import mobi.garlavel.gallery_new.poll_popup.store.PollPopupStore.Intent
import mobi.garlavel.gallery_new.poll_popup.store.PollPopupStore.Label
import mobi.garlavel.gallery_new.poll_popup.store.PollPopupStore.State
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

/**
 * Makes the [PollPopupStore], kept by the popup's [InstanceKeeper] across its views: the poll page
 * is loaded from the experiment's address, its first load is reported as the poll viewed, and a
 * popup closed before the poll was answered as the poll skipped (each poll shown has its own
 * request id).
 */
class PollPopupStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val analytics: PollPopupAnalytics,
    @Suppress("unused") private val experimentManager: PollPopupExperimentManager
) {

    /**
     * getStore runs the lambda only when the keeper holds no store under this key yet.
     */
    fun create(): PollPopupStore = instanceKeeper.getStore(PollPopupStore::class) {
        // The anonymous object gives the generic store the PollPopupStore type by delegation.
        object : PollPopupStore, Store<Intent, State, Label> by storeFactory.create(
            name = PollPopupStore::class.java.simpleName,
            initialState = State(),
            executorFactory = { Executor(UUID.randomUUID().toString()) },
            reducer = MessageReducer
        ) {}
    }

    /**
     * Internal results of the executor; only the reducer reads them.
     */
    private sealed class Message {
        object Loading : Message()
        class Loaded(val isSuccess: Boolean) : Message()
        object Reload : Message()
    }

    private inner class Executor(private val requestId: String) :
        CoroutineExecutor<Intent, Nothing, State, Message, Label>(dispatchersProvider.mainDispatcher) {

        /**
         * Makes only the first finished load count as the poll viewed, so later retries on the
         * same store are not reported again.
         */
        private var viewed = false

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                Intent.OnPageStarted -> dispatch(Message.Loading)
                is Intent.OnPageLoaded -> {
                    if (!viewed) {
                        viewed = true
                        analytics.trackViewed(intent.isSuccess, requestId)
                    }
                    dispatch(Message.Loaded(intent.isSuccess))
                }
                Intent.Retry -> dispatch(Message.Reload)
                Intent.Close -> {
                    // Reported on every Close, whatever the load state is.
                    analytics.trackSkipped(requestId)
                    publish(Label.Exit)
                }
                is Intent.OnWebViewScrolled -> publish(
                    if (intent.scrollY > 0) Label.WebViewPositionY.WebViewScrolledByY
                    else Label.WebViewPositionY.WebViewHasDefaultPositionByY
                )
                // This is only a label: the view destroys its web view, and the state is left as
                // it was.
                Intent.OnDestroyView -> publish(Label.DestroyWebView)
            }
        }
    }

    /** Only a retry asks for the page again: every other change clears the request. */
    private object MessageReducer : Reducer<State, Message> {
        /**
         * Example: Retry returns State(), so needLoadByUrl and inProgress are true again. The next
         * OnPageStarted clears needLoadByUrl, and OnPageLoaded(false) then leaves inProgress false
         * and errorState true.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            // Loading keeps successState as it was and clears only the error.
            Message.Loading -> copy(needLoadByUrl = false, inProgress = true, errorState = false)
            is Message.Loaded -> copy(needLoadByUrl = false, inProgress = false, successState = msg.isSuccess, errorState = !msg.isSuccess)
            Message.Reload -> State()
        }
    }
}
