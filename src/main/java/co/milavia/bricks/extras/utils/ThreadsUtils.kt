package co.milavia.bricks.extras.utils

import android.os.Handler
import android.os.Looper
import co.milavia.bricks.extras.threads.BricksExecutors

object ThreadsUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun isRunningOnMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** Runs at once when called on the main thread, else posts to it. */
    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        if (isRunningOnMainThread()) runnable.run() else mainHandler.post(runnable)
    }

    /** Always posts, so the runnable runs after the current main-thread work. */
    @JvmStatic
    fun postOnMainThread(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    @JvmStatic
    fun runOnWorkerThread(runnable: Runnable) {
        BricksExecutors.COMPUTATION_THREAD_POOL_EXECUTOR.execute(runnable)
    }
}
