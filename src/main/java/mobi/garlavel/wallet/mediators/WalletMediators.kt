package mobi.garlavel.wallet.mediators

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.di.Injector

/**
 * The wallet's mediators between the app and the wallet: its store (the market), the user's coin
 * balance and the signed-in user. One set for the process, kept by the app graph.
 */
object WalletMediators {

    @JvmStatic
    fun component(): WalletMediatorsComponent = Injector.entry("walletMediatorsComponent")
}

@Singleton
class WalletMediatorsComponent @Inject constructor(private val mediators: Mediators) {

    fun mediators(): Mediators = mediators

    class Mediators @Inject constructor(
        private val storeMediator: StoreMediator,
        private val balanceMediator: BalanceMediator,
        private val userMediator: UserMediator,
    ) {
        fun storeMediator(): StoreMediator = storeMediator

        fun balanceMediator(): BalanceMediator = balanceMediator

        fun userMediator(): UserMediator = userMediator
    }
}
