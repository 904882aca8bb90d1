/*
 * Declares the contract of an MVIKotlin store built around a giveaway, a balance and a leaderboard
 * choice. Action, State and Effect fill the store's intent, state and label type slots, so callers
 * send Action values in and observe State and one-off Effect values out. Change lists finer update
 * messages, such as progress, email, promocode and premium flags, and Bootstrap offers a single
 * Empty start value.
 */
package mobi.garlavel.wallet.domain.store.giveaway

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import leaderboard.LeaderboardType
import mobi.garlavel.wallet.shared.balance.Balance
import mobi.garlavel.wallet.shared.domain.Giveaway
import status.GiveawayStatus
import com.arkivanov.mvikotlin.core.store.Store

/**
 * The generic order matters: MVIKotlin reads it as intent, state, label, so swapping Action and
 * Effect would change what callers may send.
 */
interface GiveawayStore : Store<GiveawayStore.Action, GiveawayStore.State, GiveawayStore.Effect> {

    sealed class Action {
        object Refresh : Action()
        object Retry : Action()
        data class SelectedCountChanged(val count: Int) : Action()
        object Submit : Action()
        object Close : Action()

        data class ChangeSelectedLeaderboard(val type: LeaderboardType) : Action()

        /**
         * The balance is nullable, and Change.BalanceChanged carries the same nullable type.
         */
        data class BalanceChanged(val balance: Balance?) : Action() {
            override fun toString(): String {
                return "BalanceChanged(" +
                        "balance=$balance)"
            }
        }

    }

    sealed class Effect {
        object OpenRules : Effect()
        object OpenLeaderboard : Effect()
        /**
         * PurchaseFinished is a plain class rather than a data class, so two instances with equal
         * isSuccess are still not equal, unlike PurchaseSuccess.
         */
        class PurchaseFinished(
            val isSuccess: Boolean
        ) : Effect()

        object Dismissed : Effect()
        object Cancelled : Effect()

        object Failed : Effect()
        object Completed : Effect()
        data class PurchaseSuccess(val ticketsCount : Int) : Effect()

    }

    sealed class Bootstrap {
        object Empty : Bootstrap()
    }

    /**
     * Change.ChangeSelectedLeaderboard takes a nullable type while the Action version does not, so
     * a Change can set the selection back to null.
     */
    sealed class Change {
        data class StatusChanged(val status: GiveawayStatus) : Change()
        data class GiveawayLoaded(val giveaway: Giveaway?) : Change()
        object Cleared : Change()
        data class PromocodeChanged(val promocode: String) : Change()
        data class BalanceChanged(val balance: Balance?) : Change()
        data class SelectedCountChanged(val count: Int) : Change()
        data class EmailChanged(val email: String?) : Change()
        data class EmailConfirmedChanged(val isEmailConfirmed: Boolean) : Change()
        data class ChangeSelectedLeaderboard(val type: LeaderboardType?) : Change()

        data class ProgressChanged(val inProgress: Boolean) : Change() {
            override fun toString(): String {
                return "Progress(" +
                        "inProgress=$inProgress)"
            }

        }
        data class UserStatusPremiumChanged(
            val isActivePremium : Boolean
        ):Change(){
            override fun toString(): String {
                return "UserStatusPremiumChanged(" +
                        "isActivePremium=$isActivePremium)"
            }
        }
    }
    /**
     * Parcelize generates the Parcelable code, which requires every property type, including
     * Balance, Giveaway and LeaderboardType, to be parcelable.
     */
    @Parcelize
    data class State(
        val balance: Balance?,
        val productId: String,
        val inProgress: Boolean,
        val isUserHasPremium : Boolean,
        val giveaway: Giveaway?,
        val email: String?,
        val isEmailConfirmed: Boolean,
        val selectedCount: Int,
        val countMax: Int,
        val selectedLeaderboardType: LeaderboardType?,
    ) : Parcelable {

        /**
         * Prints every constructor property in declaration order, matching the data class default
         * format.
         */
        override fun toString(): String {
            return "State(" +
                    "balance=$balance, " +
                    "productId=$productId, " +
                    "inProgress=$inProgress, " +
                    "isUserHasPremium=$isUserHasPremium, " +
                    "giveaway=${giveaway}, " +
                    "email=$email, " +
                    "isEmailConfirmed=$isEmailConfirmed, " +
                    "selectedCount=$selectedCount, " +
                    "countMax=$countMax, " +
                    "selectedLeaderboardType=$selectedLeaderboardType)"

        }

    }
}
