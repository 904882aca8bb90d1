/*
 * Intents come from the page, and Messages carry state changes from the executor to the reducer.
 * Labels are one-off outputs whose names mirror the methods of NotificationsFrequencyAnalytics.
 */
package mobi.garlavel.onboarding.notifications.domain.store

import com.arkivanov.mvikotlin.core.store.Store
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Intent
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Label
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.State

/**
 * The onboarding's notifications frequency page: the user picks how often to be notified, then is
 * asked for the notifications permission.
 */
interface NotificationsFrequencyStore : Store<Intent, State, Label> {

    sealed class Intent {
        /**
         * May arrive many times, but only the first one per store launches the feature.
         */
        object OnOnboardingViewVisible : Intent()
        data class ChooseFrequency(val frequency: Frequency) : Intent()
        object AllowNotifications : Intent()
        object ProhibitNotifications : Intent()
    }

    enum class Frequency { LOW, MEDIUM, HIGH }

    /**
     * The defaults describe a page that has not yet been seen and has no frequency chosen.
     */
    data class State(
        val isFeatureLaunched: Boolean = false,
        val frequency: Frequency? = null
    )

    /**
     * Internal to the store, and only the reducer turns them into state.
     */
    sealed class Message {
        object FeatureLaunched : Message()
        data class FrequencyChosen(val frequency: Frequency) : Message()
    }

    /**
     * Labels leave the state unchanged. The permission answers exist only as labels and never
     * appear in State.
     */
    sealed class Label {
        object FeatureIsLaunched : Label()
        object LowNotificationsFrequencyIsChosen : Label()
        object MediumNotificationsFrequencyIsChosen : Label()
        object HighNotificationsFrequencyIsChosen : Label()
        object NotificationsPermissionIsRequested : Label()
        object NotificationsArePermitted : Label()
        object NotificationsAreProhibited : Label()
    }
}
