/*
 * Declares what the promocode screen needs from its host and builds the screen's controller and
 * analytics for one promocode id. Callers get a component only through builder().create and then
 * call inject on the fragment.
 */
package mobi.garlavel.wallet.ui.promocode.di

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import mobi.garlavel.wallet.ui.promocode.analytics.PromocodeAnalytics
import mobi.garlavel.wallet.ui.promocode.controller.PromocodeController
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.wallet.data.WalletRepository
import mobi.garlavel.wallet.ui.promocode.platform.PromocodeFragment
import ru.terrakok.cicerone.Router

/** What the promocode screen takes from the wallet that opens it. */
interface PromocodeDependencies {
    fun walletRepository(): WalletRepository
    fun innerStat(): InnerStat
}

/** The promocode screen's graph for one promo product. */
class PromocodeComponent private constructor(
    private val dependencies: PromocodeDependencies,
    private val lifecycle: InstanceKeeper,
    private val screen: Router,
    private val promocodeId: String,
) {

    /**
     * The fragment and the controller get the same analytics object, so both report to the same
     * inner statistics. Each call makes a new controller.
     */
    fun inject(fragment: PromocodeFragment) {
        val analytics = PromocodeAnalytics(dependencies.innerStat())
        fragment.analytics = analytics
        fragment.controller = PromocodeController(dependencies.walletRepository(), promocodeId, screen, analytics)
    }

    /**
     * The internal constructor leaves builder() as the way in for other modules.
     */
    class Builder internal constructor() {
        fun create(dependencies: PromocodeDependencies, lifecycle: InstanceKeeper, screen: Router, promocodeId: String) =
            PromocodeComponent(dependencies, lifecycle, screen, promocodeId)
    }

    companion object {
        fun builder() = Builder()
    }
}
