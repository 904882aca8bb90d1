/*
 * Declares a startup that lists ExperimentsStartup as its dependency. Its Init reads the
 * experiment settings and passes their config to PerformanceMonitoring, so the config only
 * reflects whatever the experiments helper returns at that point.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import np.PerformanceMonitoring
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as StartupInit
import z10.ExperimentsHelper

class FirebasePerformanceStartup(
    context: Context,
    init: () -> Init,
) : LazyMainProcessOnlyStartup(context, init) {

    private val startupClasses: List<Class<out Startup>> = listOf(
        ExperimentsStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return startupClasses
    }

    class Init(
        private val experimentsHelper: ExperimentsHelper,
    ) : StartupInit {

        /**
         * The settings are fetched first and their config is applied to the shared
         * PerformanceMonitoring instance.
         */
        override suspend fun performInit() {
            val settings = experimentsHelper.getSettings()
            PerformanceMonitoring.getInstance().setConfig(settings.getConfig())
        }
    }
}
