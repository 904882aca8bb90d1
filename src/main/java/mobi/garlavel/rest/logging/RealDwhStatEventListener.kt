/*
 * Collects per-call HTTP timing and response details from OkHttp's event callbacks and reports
 * each finished call to the analytics tracker and the debug log. callStart creates a DwhHttpStat
 * keyed by the Call. The intermediate callbacks stamp start times on that same object and turn
 * them into durations when the matching end event arrives. callEnd or callFailed removes the
 * entry, settles the error fields and passes it to logData. A callback for a call with no entry
 * does nothing.
 */
package mobi.garlavel.rest.logging

import android.os.SystemClock
import android.util.Log
import mobi.garlavel.analytics.inner.json.HttpResponseEvent
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.NetworkHelper
import mobi.garlavel.util.CellularTypeResolver
import mobi.garlavel.util.GarlaVelConnectivityManager
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Protocol
import okhttp3.Response
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.Collections
import java.util.WeakHashMap

class RealDwhStatEventListener(
        private val garlaVelConnectivityManager: GarlaVelConnectivityManager,
        private val innerEventsTracker: InnerEventsTracker) : DwhEventListener() {
    /**
     * Weak keys let a Call that never reaches callEnd or callFailed be collected together with its
     * stat. The map is synchronized because OkHttp can deliver events for different calls on
     * different threads.
     */
    private val statsMap: MutableMap<Call, DwhHttpStat> = Collections.synchronizedMap(WeakHashMap())

    /**
     * The cellular subtype is only resolved when the network type equals "cellular", ignoring
     * case; any other type gives an empty string.
     */
    private fun getCellularType(networkType: String) = if (networkType.equals("cellular", ignoreCase = true)) {
        CellularTypeResolver.getPreferredCellularType(garlaVelConnectivityManager.cachedNetworkInfo)
    } else ""

    /**
     * When offline this returns "none" without asking NetworkHelper, so getCellularType then
     * yields an empty string.
     */
    private fun getNetworkType(): String = if (garlaVelConnectivityManager.isOnline) {
        NetworkHelper.getActiveNetworkType()
    } else "none"

    private fun logData(stat: DwhHttpStat) {
        innerEventsTracker.trackHttpResponseReceived(stat.convertToStatEvent())
        Log.d(TAG, stat.toString())
    }

    /**
     * Removing the entry means the stat is reported once. The error fields are cleared because an
     * earlier connectFailed, followed by a successful retry, may have filled them.
     */
    override fun callEnd(call: Call) {
        statsMap.remove(call)?.apply {
            systemErrorCode = ""
            errorText = ""
            logData(this)
        }
    }

    override fun callFailed(call: Call, ioe: IOException) {
        statsMap.remove(call)?.let { stat ->
            stat.systemErrorCode = ioe::class.java.simpleName
            stat.errorText = ioe.message ?: ""

            // A nonzero status means the headers already arrived. If the call was then canceled,
            // for example a 200 canceled while reading the body, it is reported without an error.
            // Otherwise the status is forced to 0, so a failure never carries a stale code.
            if (stat.statusCode != 0 && call.isCanceled()) {
                stat.systemErrorCode = ""
                stat.errorText = ""
            } else {
                stat.statusCode = 0
            }

            logData(stat)
        }
    }

    override fun callStart(call: Call) {
        // Every duration uses uptimeMillis, which is monotonic and unaffected by wall-clock
        // changes.
        statsMap[call] = DwhHttpStat().apply {
            val currentTimeMs = SystemClock.uptimeMillis()

            callStartTime = currentTimeMs
            networkType = getNetworkType()
            cellularType = getCellularType(networkType)
            urlDomain = call.request().url.host
            urlPath = call.request().url.encodedPath
        }
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        statsMap[call]?.run {
            val currentTimeMs = SystemClock.uptimeMillis()
            // connectStart overwrites connectionStartTime on each attempt, so with several routes
            // this measures only the last attempt.
            connectTime = currentTimeMs - connectionStartTime
        }
    }

    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
        statsMap[call]?.run {
            // These values survive only if the call later fails; callEnd clears them.
            systemErrorCode = ioe::class.java.simpleName
            errorText = ioe.message ?: ""
        }
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        statsMap[call]?.run {
            connectionStartTime = SystemClock.uptimeMillis()
        }
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        statsMap[call]?.run {
            val currentTimeMs = SystemClock.uptimeMillis()
            // The total is taken when the connection is released rather than at callEnd, so it
            // stays 0 for a call that never releases a connection.
            totalTime = currentTimeMs - callStartTime
        }
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        statsMap[call]?.run {
            val currentTimeMs = SystemClock.uptimeMillis()
            // Example: dnsStart at 1000 and dnsEnd at 1040 give a resolveTime of 40.
            resolveTime = currentTimeMs - dnsStartTime
        }
    }

    override fun dnsStart(call: Call, domainName: String) {
        statsMap[call]?.run {
            val currentTimeMs = SystemClock.uptimeMillis()
            dnsStartTime = currentTimeMs
        }
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        statsMap[call]?.run {
            val currentTimeMs = SystemClock.uptimeMillis()
            writeTime = currentTimeMs - writeStartTime
        }
    }

    override fun requestBodyStart(call: Call) {
        statsMap[call]?.run {
            writeStartTime = SystemClock.uptimeMillis()
        }
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        statsMap[call]?.run {
            val currentTimeMs = SystemClock.uptimeMillis()
            bodyTime = currentTimeMs - bodyStartTime
        }
    }

    override fun responseBodyStart(call: Call) {
        statsMap[call]?.run {
            bodyStartTime = SystemClock.uptimeMillis()
        }
    }

    override fun responseCache(call: Call, fromCache: Boolean) {
        statsMap[call]?.run {
            this.fromCache = fromCache
        }
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        statsMap[call]?.run {
            val currentTimeMs = SystemClock.uptimeMillis()

            headersTime = currentTimeMs - headersStartTime
            contentType = response.header("Content-Type", "") ?: ""
            // A missing Content-Length header gives 0.
            contentLength = response.header("Content-Length")?.toLong() ?: 0L
            statusCode = response.code
            httpMethod = call.request().method
            httpVersion = getStatHttpVersion(response.protocol)
            // This replaces whatever responseCache stored, based on whether the response has a
            // cache response.
            this.fromCache = response.cacheResponse != null
        }
    }

    override fun responseHeadersStart(call: Call) {
        statsMap[call]?.run {
            headersStartTime = SystemClock.uptimeMillis()
        }
    }

    /**
     * All times are milliseconds from uptimeMillis. The six *StartTime fields are only scratch
     * values for computing durations.
     */
    data class DwhHttpStat(
            var resolveTime: Long = 0L,
            var connectTime: Long = 0L,
            var writeTime: Long = 0L,
            var headersTime: Long = 0L,
            var bodyTime: Long = 0L,
            var totalTime: Long = 0L,
            var fromCache: Boolean = false,
            var urlDomain: String = "",
            var urlPath: String = "",
            var httpVersion: String = "",
            var contentType: String = "",
            var contentLength: Long = 0L,
            var statusCode: Int = 0,
            var systemErrorCode: String = "",
            var errorText: String = "",
            var networkType: String = "",
            var cellularType: String = "",
            var httpMethod: String = "",
            var dnsStartTime: Long = 0L,
            var connectionStartTime: Long = 0L,
            var headersStartTime: Long = 0L,
            var bodyStartTime: Long = 0L,
            var callStartTime: Long = 0L,
            var writeStartTime: Long = 0L
    ) {
        /**
         * Passes the 18 result fields and leaves out the six start-time stamps.
         */
        fun convertToStatEvent(): HttpResponseEvent = HttpResponseEvent().apply {
            setProperties(resolveTime, connectTime, writeTime, headersTime, bodyTime, totalTime, fromCache, urlDomain, urlPath,
                    httpVersion, contentType, contentLength, statusCode, systemErrorCode, errorText, networkType,
                    cellularType, httpMethod)
        }
    }

    companion object {
        const val TAG = "DwhStatEventListenerProxy"

        private const val STAT_HTTP_1_0 = "HTTP 1.0"
        private const val STAT_HTTP_1_1 = "HTTP 1.1"
        private const val STAT_HTTP_2_0 = "HTTP 2.0"

        /**
         * The three common versions get fixed labels. Any other protocol falls back to its
         * toString, which is OkHttp's protocol identifier string.
         */
        private fun getStatHttpVersion(protocol: Protocol) = when (protocol) {
            Protocol.HTTP_1_0 -> STAT_HTTP_1_0
            Protocol.HTTP_1_1 -> STAT_HTTP_1_1
            Protocol.HTTP_2 -> STAT_HTTP_2_0
            else -> protocol.toString()
        }
    }
}
