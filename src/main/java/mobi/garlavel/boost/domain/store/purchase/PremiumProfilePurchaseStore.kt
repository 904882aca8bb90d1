/*
 * Declares the contract of an MVIKotlin store for buying a premium profile: Action values come in,
 * State is exposed to observers, and Effect values are emitted as one-off events such as closing
 * or a completed purchase.
 */
package mobi.garlavel.boost.domain.store.purchase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobi.garlavel.premium.shared.data.PremiumProfilePriceInfo
import pricing.Duration
import com.arkivanov.mvikotlin.core.store.Store

interface PremiumProfilePurchaseStore : Store<PremiumProfilePurchaseStore.Action, PremiumProfilePurchaseStore.State, PremiumProfilePurchaseStore.Effect> {

    sealed class Action {

        object CloseAction : Action()

        data class ChangeSelectedDuration(val duration: Duration) : Action()
    }

    sealed class Effect {

        object Closed : Effect()

        object Purchased : Effect()
    }

    /**
     * Parcelable, so every Duration key and PremiumProfilePriceInfo value must also be supported
     * by Parcelize.
     */
    @Parcelize
    data class State(
        val purchaseOptions: Map<Duration, PremiumProfilePriceInfo>,
        val selectedDuration: Duration,
        val isUnsafePropertyEnabled: Boolean,
        val isLoading: Boolean,
    ) : Parcelable

    sealed class Message {

        data class SelectedDurationChanged(val duration: Duration) : Message()
    }
}
