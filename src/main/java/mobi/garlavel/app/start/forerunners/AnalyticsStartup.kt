/*
 * Initializes AnalyticsSdk and then AnalyticsWrapper with the application. FirebaseStartup is
 * declared as a prerequisite, and execute() is overridden on the main-process-only base.
 */
package mobi.garlavel.app.start.forerunners

import android.app.Application
import co.`milavia`.start.Startup
import lv.AnalyticsSdk
import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup

class AnalyticsStartup(private val application: Application) : MainProcessOnlyStartup(application) {

    /**
     * The list is built once per instance, so dependencies() hands back the same list on every
     * call.
     */
    private val dependencies: List<Class<out Startup>> = listOf(
        FirebaseStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    override suspend fun execute() {
        AnalyticsSdk.init(application)
        AnalyticsWrapper.setup(application)
    }
}
