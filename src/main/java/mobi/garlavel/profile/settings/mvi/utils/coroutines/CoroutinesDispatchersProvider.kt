/*
 * Hands out the main and IO dispatchers through an interface. The implementation here reads
 * Dispatchers.Main and Dispatchers.IO in getters on each access, so another implementation can
 * supply different dispatchers.
 */
package mobi.garlavel.profile.settings.mvi.utils.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the settings' store and bindings run on. */
interface CoroutinesDispatchersProvider {

    val mainDispatcher: CoroutineDispatcher

    val ioDispatcher: CoroutineDispatcher
}

class CoroutinesDispatcherProviderImpl : CoroutinesDispatchersProvider {

    override val mainDispatcher: CoroutineDispatcher
        get() = Dispatchers.Main

    override val ioDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO
}
