package mobi.garlavel.jobs.coworkers

import androidx.work.ListenableWorker

/**
 * How a [Coworker]'s run ended: done, or to be tried again later.
 */
sealed class CoworkResult {

    abstract fun toWorkResult(): ListenableWorker.Result

    object Success : CoworkResult() {
        override fun toWorkResult(): ListenableWorker.Result = ListenableWorker.Result.success()
    }

    object Retry : CoworkResult() {
        override fun toWorkResult(): ListenableWorker.Result = ListenableWorker.Result.retry()
    }
}
