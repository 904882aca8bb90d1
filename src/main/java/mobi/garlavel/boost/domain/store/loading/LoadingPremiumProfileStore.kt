/*
 * Declares the contract of an MVIKotlin store that decides which premium screen should open next,
 * along with its load and retry actions.
 */
package mobi.garlavel.boost.domain.store.loading

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.arkivanov.mvikotlin.core.store.Store

interface LoadingPremiumProfileStore :
    Store<LoadingPremiumProfileStore.Intent, LoadingPremiumProfileStore.State, Any> {

    /**
     * Parcelable so the state can be saved into a Bundle.
     */
    @Parcelize
    data class State(
        val isActivePremiumNeedToOpen: Boolean,
        val isPurchasePremiumNeedToOpen: Boolean,
    ) : Parcelable

    sealed class Action {
        object Load : Action()
        object Retry : Action()
    }

    sealed class Effect {
        object Dismissed : Effect()
    }

    sealed class Intent
}
