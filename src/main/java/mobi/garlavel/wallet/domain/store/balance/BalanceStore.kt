/*
 * Declares the contract of an MVIKotlin store for a balance view. Retry and Refresh intents come
 * in. Message values carry progress, a loaded balance with its description, or a new description
 * alone, and labels are typed only as Any.
 */
package mobi.garlavel.wallet.domain.store.balance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobi.garlavel.wallet.shared.balance.Balance
import com.arkivanov.mvikotlin.core.store.Store

interface BalanceStore : Store<BalanceStore.Intent2, BalanceStore.State, Any> {
    /**
     * Parcelize makes State Parcelable, so Balance must be parcelable too. Both balance and
     * description are nullable, so a State can exist without either.
     */
    @Parcelize
    data class State(
        val balance: Balance?,
        val description: String?,
        val inProgress: Boolean,
    ) : Parcelable

    sealed class Action {
        object Idle : Action()
    }

    sealed class Intent2 {
        object Retry : Intent2()
        object Refresh : Intent2()
    }

    sealed class Message {
        data class Progress(val inProgress: Boolean) : Message()
        data class BalanceLoaded(val balance: Balance, val description: String) : Message()
        data class BalanceDescriptionUpdated(val description: String) : Message()
    }
}
