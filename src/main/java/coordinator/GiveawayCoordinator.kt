package coordinator

import android.os.Bundle
import fragmentprovider.FragmentProvider
import fragmentprovider.ProviderScreen
import leaderboard.LeaderboardType
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.ui.giveaway.mainpage.platform.GiveawayFragment
import mobi.garlavel.wallet.ui.giveaway.promocodepage.platform.GiveawayPromocodeFragment
import mobi.garlavel.wallet.ui.giveaway.purchasepage.platform.GiveawayPurchaseFragment
import mobi.garlavel.wallet.ui.giveaway.successpage.platform.GiveawaySuccessFragment
import ru.terrakok.cicerone.Router

/**
 * A giveaway's pages: the giveaway first, its purchase of tickets, the success after it, the
 * prize's promocode; each page is told where the giveaway was opened from.
 */
class GiveawayCoordinator(
    private val router: Router,
    private val providers: List<FragmentProvider<*>>,
) {

    private var placement: Placement = Placement.GIVEAWAY_PLACEMENT

    fun start(selectedLeaderboardType: LeaderboardType?, placement: Placement) {
        this.placement = placement
        router.newRootScreen(page(GiveawayFragment::class.java).apply {
            arguments.putSerializable("selected_leaderboard_type", selectedLeaderboardType)
        })
    }

    fun openPurchase() = router.navigateTo(page(GiveawayPurchaseFragment::class.java))

    fun openSuccess() = router.replaceScreen(page(GiveawaySuccessFragment::class.java))

    fun openPrize() = router.navigateTo(page(GiveawayPromocodeFragment::class.java))

    /** Back to the giveaway's first page. */
    fun backToGiveaway() = router.backTo(null)

    /** Back from a page; from the first, out of the giveaway. */
    fun back() = router.exit()

    private fun page(fragment: Class<*>) = ProviderScreen(providers.first { it.fragmentClass.java == fragment }, Bundle().apply {
        putParcelable("PLACEMENT_TYPE", placement)
    })
}
