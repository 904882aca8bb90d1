/*
 * Creates the frequency store through the injected StoreFactory and keeps it in the
 * InstanceKeeper. The executor turns intents into prefs and repository writes, state messages and
 * labels, while the reducer only records the launch flag and the chosen frequency.
 */
package mobi.garlavel.onboarding.notifications.domain.store.factory

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.onboarding.notifications.domain.repository.PostNotificationsPermissionStateRepository
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Frequency
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Intent
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Label
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Message
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.State
import mobi.garlavel.onboarding.notifications.ui.model.PermissionState
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

/**
 * Makes the page's store, kept across the page's recreation. A chosen frequency marks the choice
 * as made ([Prefs.PREF_IS_NOTIFICATIONS_FREQUENCY_CHOSEN]) and asks for the permission; the
 * answer is kept by the repository.
 */
class NotificationsFrequencyStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val prefs: Prefs,
    private val repository: PostNotificationsPermissionStateRepository
) {

    /**
     * getStore returns the store already kept under this class key, so the lambda runs only on
     * first use, and later calls get the same store with its state.
     */
    fun getOrCreate(): NotificationsFrequencyStore = instanceKeeper.getStore(NotificationsFrequencyStore::class) {
        // The anonymous object hands every call to the created store and only adds the
        // NotificationsFrequencyStore type.
        object : NotificationsFrequencyStore, Store<Intent, State, Label> by storeFactory.create(
            name = NotificationsFrequencyStore::class.java.simpleName,
            initialState = State(),
            executorFactory = { Executor() },
            reducer = FrequencyReducer
        ) {}
    }

    /**
     * An inner class so it can reach prefs and the repository, and its work runs on the main
     * dispatcher. The action type is Nothing, so the store starts no actions of its own.
     */
    private inner class Executor : CoroutineExecutor<Intent, Nothing, State, Message, Label>(dispatchersProvider.mainDispatcher) {

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                // The state is checked before dispatching, so repeated visibility intents do
                // nothing. For example, visible, hidden and visible again publishes
                // FeatureIsLaunched once.
                Intent.OnOnboardingViewVisible -> if (!getState().isFeatureLaunched) {
                    dispatch(Message.FeatureLaunched)
                    publish(Label.FeatureIsLaunched)
                }
                is Intent.ChooseFrequency -> {
                    // The flag is written before the state changes and again on every choice, so
                    // choosing twice still leaves it true.
                    prefs.putBoolean(Prefs.PREF_IS_NOTIFICATIONS_FREQUENCY_CHOSEN, true)
                    dispatch(Message.FrequencyChosen(intent.frequency))
                    // Exactly one frequency label is published, then the permission request label,
                    // in that order.
                    publish(
                        when (intent.frequency) {
                            Frequency.LOW -> Label.LowNotificationsFrequencyIsChosen
                            Frequency.MEDIUM -> Label.MediumNotificationsFrequencyIsChosen
                            Frequency.HIGH -> Label.HighNotificationsFrequencyIsChosen
                        }
                    )
                    publish(Label.NotificationsPermissionIsRequested)
                }
                // The answer goes only to the repository and a label, so State keeps no record of
                // it.
                Intent.AllowNotifications -> {
                    repository.saveState(PermissionState.GRANTED)
                    publish(Label.NotificationsArePermitted)
                }
                Intent.ProhibitNotifications -> {
                    // A refusal is saved as DENIED, while an unanswered prompt reads as
                    // NOT_GRANTED in the repository.
                    repository.saveState(PermissionState.DENIED)
                    publish(Label.NotificationsAreProhibited)
                }
            }
        }
    }

    private object FrequencyReducer : Reducer<State, Message> {

        /**
         * Each message sets one field, and copy keeps the other.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            Message.FeatureLaunched -> copy(isFeatureLaunched = true)
            is Message.FrequencyChosen -> copy(frequency = msg.frequency)
        }
    }
}
