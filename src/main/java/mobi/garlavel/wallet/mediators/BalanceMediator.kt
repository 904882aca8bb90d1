package mobi.garlavel.wallet.mediators

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mobi.garlavel.wallet.data.WalletException
import mobi.garlavel.wallet.data.WalletRepository
import mobi.garlavel.wallet.shared.balance.Balance

/** The signed-in user's coin balance as the server last told it (each load on a new repository, as the store's). */
@Singleton
class BalanceMediator @Inject constructor(private val repository: Provider<WalletRepository>) {

    private val balance = MutableStateFlow<Balance?>(null)

    private var generation = 0

    /** The balance last loaded; null before it is loaded and once the user signed out. */
    val current: StateFlow<Balance?>
        get() = balance

    /** Starts with no balance known: the first comes with the store (see WalletMediatorsInitStartup). */
    fun initialize() {
        balance.value = null
    }

    /** Loads the balance again; a failed load keeps the last one. */
    suspend fun refreshBalance() {
        val started = synchronized(this) { generation }
        try {
            val loaded = repository.get().balance().first
            synchronized(this) {
                if (started == generation) balance.value = loaded
            }
        } catch (e: WalletException) {
            LogWriter.log("balance not loaded: ${e.message}")
        }
    }

    fun clear() {
        synchronized(this) {
            generation++
            balance.value = null
        }
    }
}
