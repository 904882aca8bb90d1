package mobi.garlavel.app.start.commons

import android.content.Context
import co.`milavia`.start.commons.LazyStartup

/**
 * A [LazyStartup] of the main process only: [init] is called, and its work done, only there.
 */
open class LazyMainProcessOnlyStartup(
    context: Context,
    private val init: () -> LazyStartup.Initialization,
) : MainProcessOnlyStartup(context) {

    override suspend fun execute() {
        init().performInit()
    }
}
