package mobi.garlavel.app.start.regular

import android.content.Context
import cn.zalrilin.breakpad.BreakpadManager
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.stability.NativeCrashWatchdog
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup

/**
 * While the native crash logs' feature is on: the native crash handler is set up and the dumps
 * that earlier runs left are reported ([NativeCrashWatchdog]), once the features and the job
 * runner are there.
 */
class NativeCrashesStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(
        FeaturesSwapStartup::class.java,
        JobsStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> = dependencies

    class Init @Inject constructor(
        private val watchdog: NativeCrashWatchdog,
        private val breakpadManager: BreakpadManager,
        private val featuresHelper: GarlaVelAppFeaturesHelper,
    ) : Initializer {

        override suspend fun performInit() {
            if (!featuresHelper.nativeCrashLogs.isEnabled) return
            breakpadManager.init()
            watchdog.start()
        }
    }
}
