/*
 * Turns crash reporting on in the main process and off in every other process, after
 * FirebaseStartup. The class implements Startup directly rather than a main-process-only base, so
 * run() executes in all processes.
 */
package mobi.garlavel.app.start.forerunners

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.isMainProcess
import w11.CrashReporter

class CrashesStartup(private val context: Context) : Startup {

    private val dependencies: List<Class<out Startup>> = listOf(
        FirebaseStartup::class.java
    )

    override suspend fun run() {
        CrashReporter.setEnabled(context.isMainProcess())
    }

    override fun dependencies(): List<Class<out Startup>> = dependencies
}
