/*
 * Defines Parcelable wallet deep link targets in three sealed families: Main, Promocode and
 * Giveaway.
 */
package mobi.garlavel.wallet.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import leaderboard.LeaderboardType
import mobi.garlavel.wallet.shared.analytics.Placement

sealed class WalletDeeplink : Parcelable {

    sealed class Main : WalletDeeplink() {
        @Parcelize
        data class Showcase(val showcaseId: String) : Main()

        @Parcelize
        data class Giveaway(val giveawayId: String) : Main()
    }

    /**
     * Regular and Single hold the same nullable productId and differ only by subtype.
     */
    sealed class Promocode : WalletDeeplink() {
        @Parcelize
        data class Regular(val productId: String?) : Promocode()

        @Parcelize
        data class Single(val productId: String?) : Promocode()
    }

    sealed class Giveaway : WalletDeeplink() {
        @Parcelize
        data class Regular(
            val productId: String?,
            val leaderboardType: LeaderboardType?
        ) : Giveaway()


        /**
         * A single giveaway carries an analytics placement instead of a leaderboard type.
         */
        @Parcelize
        data class Single(
            val productId: String?,
            val placement: Placement?
        ) : Giveaway()
    }
}
