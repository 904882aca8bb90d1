/*
 * Runs a background job that passes the purchase string from the work's input data to the
 * coworker's sendTransaction and turns its outcome into the work's result; createInputData builds
 * that input under the same "purchase" key that doWork reads.
 */
package mobi.garlavel.jobs.work

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import mobi.garlavel.jobs.coworkers.InAppsTransactionCoworker
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork

class InAppsBackendTransactionWork(context: Context, workerParams: WorkerParameters) :
        AppBandmasterNeededBaseWork(context, workerParams) {

    /**
     * Must be assigned before doWork runs, because reading an unset lateinit property throws.
     */
    lateinit var coworker: InAppsTransactionCoworker

    @SuppressLint("CheckResult")
    override fun doWork(params: Data): ListenableWorker.Result {
        val purchase = params.getString("purchase")
        // The !! throws when the input data lacks the "purchase" key, so this work needs data
        // built by createInputData.
        return coworker.sendTransaction(purchase!!).toWorkResult()
    }

    companion object {
        fun createInputData(purchase: String): Data {
            return Data.Builder().putString("purchase", purchase).build()
        }
    }
}
