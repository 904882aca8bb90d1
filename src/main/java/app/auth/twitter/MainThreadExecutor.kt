package app.auth.twitter

import app.utils.mainHandler
import java.util.concurrent.Executor

/**
 * Runs the sign-in task callbacks on the main thread.
 */
object MainThreadExecutor : Executor {
    override fun execute(command: Runnable) {
        mainHandler.post(command)
    }
}
