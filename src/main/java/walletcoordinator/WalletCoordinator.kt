/*
 * Maps wallet deeplinks and in-wallet actions onto Cicerone router commands. Each screen is built
 * as a ProviderScreen from the provider whose fragment class matches, with its arguments in a
 * Bundle. openDeeplink always resets the stack with newRootScreen and may then push one screen on
 * top; the other open methods push. close depends on attachNavigator having run, while back goes
 * through the router.
 */
package walletcoordinator

import android.os.Bundle
import fragmentprovider.FragmentProvider
import fragmentprovider.ProviderScreen
import mobi.garlavel.wallet.domain.entity.ProductType
import mobi.garlavel.wallet.shared.WalletDeeplink
import mobi.garlavel.wallet.ui.filteredorders.platform.FilteredOrdersFragment
import mobi.garlavel.wallet.ui.giveaway.container.GiveawayContainerFragment
import mobi.garlavel.wallet.ui.howtogetcoins.platform.HowToGetCoinsFragment
import mobi.garlavel.wallet.ui.market.platform.MarketFragment
import mobi.garlavel.wallet.ui.promocode.platform.PromocodeFragment
import mobi.garlavel.wallet.ui.transactions.platform.TransactionsFragment
import ru.terrakok.cicerone.Router
import walletnavigation.WalletNavigator

/**
 * The wallet's flow: which screen a deeplink opens (the market under it, unless the link asks
 * for the one screen alone), and the moves between the wallet's screens.
 */
class WalletCoordinator(private val router: Router, private val providers: List<FragmentProvider<*>>) {

    /**
     * Null until attachNavigator runs; close does nothing before then.
     */
    private var navigator: WalletNavigator? = null

    fun attachNavigator(navigator: WalletNavigator) {
        this.navigator = navigator
    }

    fun openDeeplink(deeplink: WalletDeeplink?) {
        when (deeplink) {
            // Every case starts with newRootScreen, which drops whatever stack was there.
            null -> router.newRootScreen(market(null))
            is WalletDeeplink.Main.Showcase -> router.newRootScreen(market(deeplink.showcaseId))
            is WalletDeeplink.Main.Giveaway -> {
                // The market is made root first, so back from the pushed giveaway returns to the
                // market; the Single variants instead make their screen the root alone.
                router.newRootScreen(market(null))
                openGiveaway(deeplink.giveawayId)
            }
            is WalletDeeplink.Promocode.Regular -> {
                router.newRootScreen(market(null))
                // A null product id is passed on as an empty string.
                openPromocode(deeplink.productId.orEmpty())
            }
            is WalletDeeplink.Promocode.Single -> router.newRootScreen(promocode(deeplink.productId.orEmpty()))
            is WalletDeeplink.Giveaway.Regular -> {
                router.newRootScreen(market(null))
                // The leaderboard type travels in the giveaway screen's arguments beside the
                // giveaway id that giveaway adds.
                router.navigateTo(giveaway(deeplink.productId.orEmpty(), Bundle().apply {
                    putSerializable("selected_leaderboard_type", deeplink.leaderboardType)
                }))
            }
            is WalletDeeplink.Giveaway.Single -> router.newRootScreen(giveaway(deeplink.productId.orEmpty(), Bundle().apply {
                putParcelable("PLACEMENT_TYPE", deeplink.placement)
            }))
        }
    }

    fun openTransactions() = router.navigateTo(screen(TransactionsFragment::class.java))

    fun openOrders(type: ProductType) =
        router.navigateTo(screen(FilteredOrdersFragment::class.java, Bundle().apply { putSerializable("product_type", type) }))

    fun openGiveaway(giveawayId: String) = router.navigateTo(giveaway(giveawayId, Bundle()))

    fun openPromocode(productId: String) = router.navigateTo(promocode(productId))

    fun openHowToGetCoins() = router.navigateTo(screen(HowToGetCoinsFragment::class.java))

    /** Back from a wallet screen; from its first one, out of the wallet. */
    fun back() = router.exit()

    /** Out of the wallet. */
    fun close() {
        navigator?.close()
    }

    private fun market(showcaseId: String?) =
        screen(MarketFragment::class.java, Bundle().apply { putString("selected_showcase_id", showcaseId) })

    private fun promocode(productId: String) =
        screen(PromocodeFragment::class.java, Bundle().apply { putString("PromocodeId", productId) })

    /**
     * The id is written into the caller's Bundle, which becomes the screen's arguments.
     */
    private fun giveaway(giveawayId: String, arguments: Bundle) =
        screen(GiveawayContainerFragment::class.java, arguments.apply { putString("giveaway_id", giveawayId) })

    /**
     * first throws NoSuchElementException when no provider has this fragment class, so every
     * screen opened here needs a provider in the list.
     */
    private fun screen(fragment: Class<*>, arguments: Bundle = Bundle()) =
        ProviderScreen(providers.first { it.fragmentClass.java == fragment }, arguments)
}
