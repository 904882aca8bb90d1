/*
 * Wires the "how to get coins" fragment: the factory takes the wallet's dependencies, a navigator
 * and an optional placement, and inject sets a controller over the navigator, the dispatchers, and
 * an analytics object built from the inner stat and the placement.
 */
package howtogetcoinsdi

import howtogetcoinscontroller.HowToGetCoinsController
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.ui.howtogetcoins.platform.HowToGetCoinsFragment
import walletanalytics.WalletAnalytics
import walletnavigation.WalletNavigator

/** What the "how to get coins" page takes from the wallet that opens it. */
interface HowToGetCoinsDependencies {
    fun innerStat(): InnerStat
    fun coroutinesDispatchersProvider(): CoroutinesDispatchersProvider
}

/** The "how to get coins" page's graph. */
class HowToGetCoinsComponents private constructor(
    private val dependencies: HowToGetCoinsDependencies,
    private val navigator: WalletNavigator,
    private val placement: Placement?,
) {

    fun inject(fragment: HowToGetCoinsFragment) {
        fragment.controller = HowToGetCoinsController(navigator)
        fragment.coroutinesDispatchersProvider = dependencies.coroutinesDispatchersProvider()
        // Each inject builds a new controller and analytics object; a null placement is passed on
        // to the analytics as it is.
        fragment.walletAnalytics = WalletAnalytics(dependencies.innerStat(), placement)
    }

    class Factory internal constructor() {
        fun create(dependencies: HowToGetCoinsDependencies, navigator: WalletNavigator, placement: Placement?) =
            HowToGetCoinsComponents(dependencies, navigator, placement)
    }

    companion object {
        fun factory() = Factory()
    }
}
