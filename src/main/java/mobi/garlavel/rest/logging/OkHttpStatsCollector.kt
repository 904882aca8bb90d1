package mobi.garlavel.rest.logging

import android.os.SystemClock
import java.io.IOException
import java.util.WeakHashMap
import javax.inject.Inject
import mobi.garlavel.http.StatsCollectorScope
import okhttp3.Call
import okhttp3.Response

/**
 * Measures each call of the client it listens to, from its start to its end or failure, and hands
 * the finished stat to the tracker of the scope it is attached to (one collector per client scope
 * of OkHttpClientFactory). Calls made before it is attached are not reported.
 */
class OkHttpStatsCollector @Inject constructor() : DwhEventListener() {

    private val stats = WeakHashMap<Call, Stat>()

    @Volatile
    private var scope: StatsCollectorScope? = null

    fun attach(scope: StatsCollectorScope) {
        this.scope = scope
    }

    private fun stat(call: Call): Stat? = synchronized(stats) { stats[call] }

    override fun callStart(call: Call) {
        synchronized(stats) { stats[call] = Stat(SystemClock.uptimeMillis()) }
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        stat(call)?.apply {
            statusCode = response.code
            protocol = response.protocol.toString()
            contentType = response.header("Content-Type").orEmpty()
            contentLength = response.header("Content-Length")?.toLongOrNull() ?: 0L
        }
    }

    override fun responseCache(call: Call, fromCache: Boolean) {
        stat(call)?.fromCache = fromCache
    }

    override fun callEnd(call: Call) {
        finish(call, null)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        finish(call, ioe)
    }

    private fun finish(call: Call, error: IOException?) {
        val stat = synchronized(stats) { stats.remove(call) } ?: return
        val scope = scope ?: return
        stat.totalTime = SystemClock.uptimeMillis() - stat.startTime
        if (error != null) {
            stat.statusCode = 0
            stat.errorCode = error.javaClass.simpleName
            stat.errorText = error.message.orEmpty()
        }
        scope.tracker.track(call.request(), stat, scope.connectivityMonitor.networkConnectionType)
    }

    class Stat(val startTime: Long) {
        var totalTime = 0L
        var statusCode = 0
        var protocol = ""
        var contentType = ""
        var contentLength = 0L
        var fromCache = false
        var errorCode = ""
        var errorText = ""
    }
}
