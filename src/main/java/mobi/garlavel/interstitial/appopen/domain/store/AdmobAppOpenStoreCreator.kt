/*
 * Delegates the whole Store interface to the store that the factory's storeFactory creates, named
 * "AdmobAppOpenStore". Its bootstrapper emits two startup actions for the executor. Its reducer
 * turns each executor message into a copy of the state, which is the only way the state changes.
 */
package mobi.garlavel.interstitial.appopen.domain.store

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import mobi.garlavel.interstitial.appopen.domain.store.AdmobAppOpenStore.Action
import mobi.garlavel.interstitial.appopen.domain.store.AdmobAppOpenStore.Intent
import mobi.garlavel.interstitial.appopen.domain.store.AdmobAppOpenStore.Label
import mobi.garlavel.interstitial.appopen.domain.store.AdmobAppOpenStore.Message
import mobi.garlavel.interstitial.appopen.domain.store.AdmobAppOpenStore.State

/**
 * The app-open store made by the factory's store factory: at start it follows the privacy state
 * and loads the ad; its executor is AdmobAppOpenExecutor.
 */
internal class AdmobAppOpenStoreCreator(
    factory: AdmobAppOpenStoreFactory,
    initialState: State
) : AdmobAppOpenStore, Store<Intent, State, Label> by factory.storeFactory.create(
    name = AdmobAppOpenStore::class.java.simpleName,
    initialState = initialState,
    bootstrapper = StartBootstrapper(),
    executorFactory = AdmobAppOpenExecutorProvider(factory),
    reducer = AdmobAppOpenReducer
) {

    /**
     * Keeps the consumer between init and dispose; once dispose has run, invoke sends nothing
     * because of the safe calls.
     */
    private class StartBootstrapper : Bootstrapper<Action> {
        private var actionConsumer: ((Action) -> Unit)? = null

        override fun init(actionConsumer: (Action) -> Unit) {
            this.actionConsumer = actionConsumer
        }

        override fun invoke() {
            // The subscription action goes first, so the privacy updates are followed before the
            // load begins.
            actionConsumer?.invoke(Action.SubscribeToPrivacyStateUpdates)
            actionConsumer?.invoke(Action.LoadAd)
        }

        override fun dispose() {
            actionConsumer = null
        }
    }

    private object AdmobAppOpenReducer : Reducer<State, Message> {
        /**
         * A pure function. A failure clears isInProgress and sets isError but leaves
         * isAdReadyToShow unchanged.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            Message.OnLoadingScreenIsShow -> copy(isLoadingScreenIsShowed = true)
            Message.OnLoadingScreenIsHide -> copy(isLoadingScreenIsShowed = false)
            Message.ProgressStarted -> copy(isInProgress = true)
            // Ending the progress also marks the ad as having made its impression.
            Message.ProgressEnded -> copy(isInProgress = false, isAsShowed = true)
            // Appending keeps duplicates and null, e.g. ["a"] plus "a" gives ["a", "a"].
            Message.OnAdReadyToShow -> copy(isAdReadyToShow = true)
            is Message.AdFailedToLoad -> copy(isInProgress = false, isError = true)
            is Message.AdFailedToShow -> copy(isInProgress = false, isError = true)
            is Message.AddAdToTappedList -> copy(tappedList = tappedList + msg.responseId)
        }
    }
}
