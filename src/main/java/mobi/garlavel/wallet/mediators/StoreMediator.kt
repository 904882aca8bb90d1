package mobi.garlavel.wallet.mediators

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.data.WalletException
import mobi.garlavel.wallet.data.WalletRepository
import shelves.PlacementType
import shelves.Shelf

/**
 * The wallet's store: the market's shelves of the signed-in user, loaded from the server in the
 * background. [observeStore] gives the loaded store and each store loaded after it. Each load takes
 * a new repository, whose client goes to the server the app is pointed at then.
 */
@Singleton
class StoreMediator @Inject constructor(
    private val repository: Provider<WalletRepository>,
    dispatchersProvider: CoroutinesDispatchersProvider,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatchersProvider.ioDispatcher)
    private val store = MutableStateFlow<List<Shelf<*>>?>(null)
    private var generation = 0

    /** The store last loaded; null before it is loaded and once the user signed out. */
    val current: StateFlow<List<Shelf<*>>?>
        get() = store

    fun initialize() = load()

    fun observeStore(): Flow<List<Shelf<*>>> = store.filterNotNull()

    /** Loads the store again (the user changed); a failed load keeps the last one. */
    fun load() {
        val loadGeneration = synchronized(this) { generation }
        scope.launch {
            try {
                val shelves = repository.get().market(PlacementType.MARKET)
                synchronized(this@StoreMediator) {
                    if (loadGeneration == generation) store.value = shelves
                }
            } catch (e: WalletException) {
                LogWriter.log("store not loaded: ${e.message}")
            }
        }
    }

    fun clear() {
        synchronized(this) {
            generation++
            store.value = null
        }
    }
}
