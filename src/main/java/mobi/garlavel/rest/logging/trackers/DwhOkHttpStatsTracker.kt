package mobi.garlavel.rest.logging.trackers

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.json.HttpResponseEvent
import mobi.garlavel.rest.logging.OkHttpStatsCollector
import okhttp3.Request

/**
 * Sends the stat of each finished HTTP call of the app's clients to the in-house analytics
 * ("Http Response Received").
 */
@Singleton
class DwhOkHttpStatsTracker @Inject constructor(private val innerAnalytic: InnerAnalytic) {

    fun track(request: Request, stat: OkHttpStatsCollector.Stat, networkType: String) {
        innerAnalytic.innerEvents().trackHttpResponseReceived(HttpResponseEvent().apply {
            setProperties(
                0L, 0L, 0L, 0L, 0L, stat.totalTime, stat.fromCache, request.url.host, request.url.encodedPath,
                stat.protocol, stat.contentType, stat.contentLength, stat.statusCode, stat.errorCode, stat.errorText,
                networkType, "", request.method
            )
        })
    }
}
