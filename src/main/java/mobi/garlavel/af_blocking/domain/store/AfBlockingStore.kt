package mobi.garlavel.af_blocking.domain.store

import com.arkivanov.mvikotlin.core.store.Store
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.Intent
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.Label
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.State

/**
 * The anti-fraud block: the app waits (blocked) for the install's attribution status
 * (AppsFlyer's conversion data, as sent to the app server) until it comes or the experiment's
 * timeout ends; then the block is finished.
 */
interface AfBlockingStore : Store<Intent, State, Label> {

    sealed class Intent {
        object Run : Intent()
    }

    sealed class Action {
        /** The store is made: the time to receive the data is counted from here. */
        object Start : Action()
    }

    sealed class Message {
        object Launched : Message()
        data class Finished(
            val conversionStatus: String?,
            val conversionMediaSource: String?,
            val conversionCampaign: String?,
            val takenMsToReceiveConversionData: Long?,
            val isTimedOut: Boolean
        ) : Message()
    }

    data class State(
        val isLaunched: Boolean = false,
        val isFinished: Boolean = false,
        val conversionStatus: String? = null,
        val conversionMediaSource: String? = null,
        val conversionCampaign: String? = null,
        val takenMsToReceiveConversionData: Long? = null,
        val isTimedOut: Boolean = false
    )

    sealed class Label {
        object StoreIsLaunched : Label()
    }
}
