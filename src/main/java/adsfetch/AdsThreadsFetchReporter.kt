package adsfetch

import android.util.Log

/** Reports the thread ids that the ads' fetches run on while the extra fetch threads experiment is on. */
object AdsThreadsFetchReporter {

    private const val TAG = "AdsThreadsFetch"

    @JvmStatic
    fun reportThreadIdsWithAdsFetchExperiment(threadIds: List<Int>) {
        Log.i(TAG, "ads fetch threads: " + threadIds.joinToString(","))
    }
}
