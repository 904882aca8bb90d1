/*
 * Declares the contract of an MVIKotlin store for an active premium profile: its state flags, its
 * internal actions and effects, and its intent type. The store's label type is Any.
 */
package mobi.garlavel.boost.domain.store.active

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.arkivanov.mvikotlin.core.store.Store

interface ActivePremiumProfileStore :
    Store<ActivePremiumProfileStore.Intent, ActivePremiumProfileStore.State, Any> {

    /**
     * Parcelize generates the Parcelable code, so the state can be saved into a Bundle and
     * restored.
     */
    @Parcelize
    data class State(
        val isPremiumEnabled: Boolean,
        val isPurchaseInProgress: Boolean,
        val isPurchaseAlreadyExists: Boolean,
        val isUnsafePropertyEnabled: Boolean,
        val isNeedToFallback: Boolean
    ) : Parcelable

    sealed class Action {
        object Load : Action()
        object Purchase : Action()
        object Restore : Action()
        object Fallback : Action()
    }

    sealed class Effect {
        object Dismissed : Effect()
    }

    sealed class Intent
}
