package mobi.garlavel.http

import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import mobi.garlavel.rest.logging.OkHttpStatsCollector
import mobi.garlavel.rest.logging.trackers.DwhOkHttpStatsTracker

/**
 * The client a collector of OkHttpClientFactory counts for (api, content, glide or side
 * requests), with the tracker that reports its stats and the monitor of the network they went
 * over.
 */
sealed class StatsCollectorScope(
    val name: String,
    val tracker: DwhOkHttpStatsTracker,
    val connectivityMonitor: ConnectivityMonitor,
    val collector: OkHttpStatsCollector
) {
    init {
        collector.attach(this)
    }

    class Api(tracker: DwhOkHttpStatsTracker, monitor: ConnectivityMonitor, collector: OkHttpStatsCollector) :
        StatsCollectorScope("api", tracker, monitor, collector)

    class Content(tracker: DwhOkHttpStatsTracker, monitor: ConnectivityMonitor, collector: OkHttpStatsCollector) :
        StatsCollectorScope("content", tracker, monitor, collector)

    class Glide(tracker: DwhOkHttpStatsTracker, monitor: ConnectivityMonitor, collector: OkHttpStatsCollector) :
        StatsCollectorScope("glide", tracker, monitor, collector)

    class Side(tracker: DwhOkHttpStatsTracker, monitor: ConnectivityMonitor, collector: OkHttpStatsCollector) :
        StatsCollectorScope("side", tracker, monitor, collector)
}
