/*
 * Declares a startup that depends on ExperimentsSwapStartup and FeaturesSwapStartup and sets up
 * the wallet mediators. Its Init does nothing unless the store criterion allows it. Otherwise, on
 * the IO dispatcher, it initializes the store, balance and user mediators. It then binds the store
 * mediator's observed store flow, wrapped with a 5000 ms timeout, to a balance refresh, so changes
 * in the store trigger refreshBalance.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import javax.inject.Inject
import mobi.garlavel.wallet.mediators.WalletMediators
import mobi.garlavel.wallet.StoreCriterion
import kotlinx.coroutines.withContext
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider as DispatchersProvider
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as StartupInit
import mobi.garlavel.wallet.mediators.ManagersBinder
import mobi.garlavel.wallet.mediators.LogWriter
import mobi.garlavel.wallet.mediators.FlowTimeouts

class WalletMediatorsInitStartup(
    context: Context,
    init: () -> Init,
) : LazyMainProcessOnlyStartup(context, init) {

    private val startupClasses: List<Class<out Startup>> = listOf(
        ExperimentsSwapStartup::class.java,
        FeaturesSwapStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> = startupClasses

    class Init @Inject constructor(
        private val dispatchersProvider: DispatchersProvider,
        private val storeCriterion: StoreCriterion

    ) : StartupInit {

        override suspend fun performInit() {
            // When the store is not allowed, no mediator is initialized and no binding is started.
            if (!storeCriterion.isAllowed()) return
            withContext(dispatchersProvider.ioDispatcher) {
                // Initialization runs before binding because the bound flow comes from the store
                // mediator and the action calls the balance mediator.
                initializeManagers()
                bindManagers()
            }
        }

        private fun bindManagers() {
            LogWriter.log("bind managers")
            // The binder runs on the IO dispatcher and pairs one flow with one action. Each
            // emission of the timeout-wrapped observeStore flow calls refreshBalance. The binding
            // begins only when start() is called.
            ManagersBinder
                .bind(dispatchersProvider.ioDispatcher) {
                    bind(
                        flow = FlowTimeouts.flowWithTimeout(
                            WalletMediators.component().mediators().storeMediator().observeStore(),
                            5000L
                        ),
                        action = {
                            WalletMediators
                                .component()
                                .mediators().balanceMediator()
                                .refreshBalance()
                        }
                    )
                }
                .start()
        }

        /**
         * Initializes the store, balance and user mediators, in that order, through
         * WalletMediators.component().
         */
        private fun initializeManagers() {
            LogWriter.log("initialize managers")
            WalletMediators.component().mediators().storeMediator().initialize()
            WalletMediators.component().mediators().balanceMediator().initialize()
            WalletMediators.component().mediators().userMediator().initialize()
        }
    }
}
