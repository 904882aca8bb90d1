package mobi.garlavel.wallet.mediators

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import mobi.garlavel.social.auth.AuthSessionBase
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

/**
 * Keeps the wallet to the signed-in user: a user who signs in gets their store and balance
 * loaded, a sign-out drops both.
 */
@Singleton
class UserMediator @Inject constructor(
    private val authSessionManager: AuthSessionManager,
    private val storeMediator: StoreMediator,
    private val balanceMediator: BalanceMediator,
    dispatchersProvider: CoroutinesDispatchersProvider,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatchersProvider.ioDispatcher)
    private val mainScope = CoroutineScope(SupervisorJob() + dispatchersProvider.mainDispatcher)
    private var initialized = false

    private val listener = WalletSessionListener()

    fun initialize() {
        if (initialized) return
        initialized = true
        // The session calls and keeps its listeners on the main thread (setSession); the startup runs on io.
        mainScope.launch {
            authSessionManager.sessionBase.removeListener(listener)
            authSessionManager.sessionBase.addListener(listener)
        }
    }

    /**
     * The wallet's listener on the session. The session is the process's and keeps a listener once
     * (by equals): any wallet listener equals this one, so the session holds one, the latest.
     */
    private inner class WalletSessionListener : AuthSessionBase.SessionListener {

        override fun onSessionUpdate(authSessionBase: AuthSessionBase) {
            if (authSessionBase.isValid) {
                storeMediator.load()
                scope.launch { balanceMediator.refreshBalance() }
            } else {
                storeMediator.clear()
                balanceMediator.clear()
            }
        }

        override fun equals(other: Any?): Boolean = other is WalletSessionListener

        override fun hashCode(): Int = WalletSessionListener::class.java.name.hashCode()
    }
}
