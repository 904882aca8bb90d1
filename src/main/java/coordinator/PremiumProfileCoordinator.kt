package coordinator

import fragmentprovider.FragmentProvider
import fragmentprovider.ProviderScreen
import mobi.garlavel.boost.ui.active.platform.ActivePremiumProfileFragment
import mobi.garlavel.boost.ui.loading.platform.LoadingPremiumProfileFragment
import mobi.garlavel.boost.ui.purchase.platform.PremiumProfilePurchaseFragment
import ru.terrakok.cicerone.Router

/** The premium profile's pages: loading first, then the running premium or its purchase. */
class PremiumProfileCoordinator(private val router: Router, private val providers: List<FragmentProvider<*>>) {

    fun start() = router.newRootScreen(page(LoadingPremiumProfileFragment::class.java))

    fun openActive() = router.replaceScreen(page(ActivePremiumProfileFragment::class.java))

    fun openPurchase() = router.replaceScreen(page(PremiumProfilePurchaseFragment::class.java))

    /** Out of the premium profile screen. */
    fun close() = router.exit()

    private fun page(fragment: Class<*>) = ProviderScreen(providers.first { it.fragmentClass.java == fragment })
}
