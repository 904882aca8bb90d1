package mobi.garlavel.app.start.commons

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.isMainProcess

/**
 * A startup whose work, [execute], is done in the main process only; in the app's other
 * processes it finishes at once.
 */
open class MainProcessOnlyStartup(private val context: Context) : Startup {

    override suspend fun run() {
        if (context.isMainProcess()) {
            execute()
        }
    }

    open suspend fun execute() {
    }
}
