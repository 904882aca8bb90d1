package giveawaycontainer

import androidx.core.app.NotificationManagerCompat
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.wallet.data.WalletRepository

/** What a giveaway's pages take from the wallet that opens them. */
interface GiveawayContainerDependencies {
    fun walletRepository(): WalletRepository
    fun innerStat(): InnerStat
    fun notificationManager(): NotificationManagerCompat
}
