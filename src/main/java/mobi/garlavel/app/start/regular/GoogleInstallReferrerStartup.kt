/*
 * In the main process only, calls the init lambda and runs the install referrer request on the
 * provider's io dispatcher. It depends on DIStartup and PrefsStartup, the step that creates and
 * loads Prefs.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import kotlinx.coroutines.withContext
import mobi.garlavel.analytics.install_referrer.InstallReferrerManager
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.forerunners.PrefsStartup
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

/**
 * Reads the store's install referrer once, off the main thread, and keeps it
 * ([InstallReferrerManager]); later starts find it kept and ask no more.
 */
class GoogleInstallReferrerStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    /**
     * PrefsStartup is listed next to DIStartup, so the Prefs instance exists and its file has
     * loaded.
     */
    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java,
        PrefsStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> = dependencies

    /**
     * The dispatcher comes from CoroutinesDispatchersProvider rather than from Dispatchers.IO
     * directly.
     */
    class Init @Inject constructor(
        private val manager: InstallReferrerManager,
        private val dispatchersProvider: CoroutinesDispatchersProvider,
    ) : Initializer {

        override suspend fun performInit() {
            // Moves the request off the caller's thread. performInit still suspends until the call
            // returns, so this startup finishes only after it.
            withContext(dispatchersProvider.ioDispatcher) {
                manager.requestReferrerIfNeeded()
            }
        }
    }
}
