/*
 * Registers a set of app-wide lifecycle observers, timers and controllers as one startup step. The
 * outer class names the startup it depends on and hands the base class a factory for Init. Init
 * gets every collaborator through constructor injection and starts each one in its own coroutine.
 * Three steps attach observers to the injected process Lifecycle, and the other five call methods
 * on their collaborators directly.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import androidx.lifecycle.Lifecycle
import mobi.garlavel.util.ActivityLifecycleReporter
import lifecycleutils.attachObserver
import mobi.garlavel.app.AppOpenStateController
import mobi.garlavel.app.controllers.BackgroundAppTimer
import mobi.garlavel.app.controllers.BitmapPoolMemoryController
import mobi.garlavel.app.start.DebugPanelInitializer
import mobi.garlavel.analytics.appleft.IntentInterceptorsObserver
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import co.`milavia`.bricks.logs.LogsLifecycleObserver
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as StartupInitializer
import mobi.garlavel.analytics.logs.storage.StorageEventTracker
import mobi.garlavel.analytics.logs.storage.StorageInformationController
import mobi.garlavel.analytics.logs.storage.StorageInformationSender as StorageStateObserver
import javax.inject.Inject

class CommonLifecycleObserversStartup(
    context: Context,
    init: () -> Init,
) : LazyMainProcessOnlyStartup(context, init) {
    /**
     * Names CommonManagersStartup as the only dependency. Any new step here that needs another
     * startup's output must add that startup to this list.
     */
    override fun dependencies() = listOf<Class<out Startup>>(CommonManagersStartup::class.java)

    /**
     * Built through the init lambda passed to the base class, with all ten collaborators supplied
     * by the injector.
     */
    class Init @Inject constructor(
        private val appOpenStateController: AppOpenStateController,
        private val processLifecycle: Lifecycle,
        private val storageInformationController: StorageInformationController,
        private val storageEventTracker: StorageEventTracker,
        private val intentInterceptorsObserver: IntentInterceptorsObserver,
        private val logsLifecycleObserver: LogsLifecycleObserver,
        private val backgroundAppTimer: BackgroundAppTimer,
        private val debugPanelInitializer: DebugPanelInitializer,
        private val bitmapPoolMemoryController: BitmapPoolMemoryController,
        private val activityLifecycleReporter: ActivityLifecycleReporter,
    ) : StartupInitializer {

        // Each step runs in its own coroutine; returns once all of them are done
        override suspend fun performInit() {
            // coroutineScope waits for every child. If any launch throws, the others are cancelled
            // and the exception leaves performInit. The launches impose no order among themselves,
            // so no step may rely on another having finished.
            coroutineScope {
                launch {
                    appOpenStateController.observeLifecycle()
                }
                launch {
                    // Builds a fresh storage observer from the controller and tracker before
                    // attaching it.
                    processLifecycle.attachObserver(
                        StorageStateObserver(storageInformationController, storageEventTracker)
                    )
                }
                launch {
                    processLifecycle.attachObserver(
                        intentInterceptorsObserver,
                    )
                }
                launch {
                    processLifecycle.attachObserver(
                        logsLifecycleObserver,
                    )
                }
                launch {
                    backgroundAppTimer.start()
                }
                launch {
                    debugPanelInitializer.initialize()
                }
                launch {
                    activityLifecycleReporter.register()
                }
                launch {
                    bitmapPoolMemoryController.start()
                }
            }
        }
    }
}
