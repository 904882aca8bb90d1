package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.LifecycleOwner
import mobi.garlavel.app.controllers.ApplicationController
import mobi.garlavel.di.service.AppServiceLocator
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup

/**
 * Tells [ApplicationController] when the app becomes visible and invisible (the UI lifecycle's
 * start and stop).
 */
class StableLifecycleObserverStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java,
        RegionStartup::class.java,
        JobsStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    class Init @Inject constructor(
        private val controller: ApplicationController,
        private val locator: AppServiceLocator,
    ) : Initializer {

        override suspend fun performInit() {
            val owner = locator.uiAppLifecycleOwner
            // On the main thread, where the UI lifecycle moves: the first screen may have started
            // before the startups were done, and its start is told at once
            withContext(Dispatchers.Main) {
                owner.subscribe(object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) = controller.onAppVisible()

                    override fun onStop(owner: LifecycleOwner) = controller.onAppInvisible()
                })
                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    controller.onAppVisible()
                }
            }
        }
    }
}
