package mobi.garlavel.analytics.logs.events.custom

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.logs.crash.BannerAdInfo
import mobi.garlavel.analytics.logs.events.LogEvent

/** How many threads the app has and in what states, with what the banners last did. */
class ThreadsDumpLogEvent(
    @SerializedName("threads_count") val count: Int,
    @SerializedName("threads_unknown") val unknown: Int,
    @SerializedName("threads_states") val states: Map<String, Int>,
    @SerializedName("threads_waiting") val waiting: List<String>,
    @SerializedName("threads_timed_waiting") val timedWaiting: List<String>,
    @SerializedName("threads_handler_count") val handlerThreadCount: Int,
    @SerializedName("threads_mopub_network_dispatcher_count") val mopubNetworkDispatcherCount: Int,
    @SerializedName("threads_independent_count") val independentThreadCount: Int,
    @SerializedName("banner") val banner: BannerAdInfo
) : LogEvent()
