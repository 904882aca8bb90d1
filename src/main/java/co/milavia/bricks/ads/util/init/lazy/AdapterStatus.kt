package co.`milavia`.bricks.ads.util.init.lazy

/**
 * One mediation adapter's state after the Google Mobile Ads SDK started: its class name, the
 * SDK's state name and description, and how long it took in milliseconds.
 */
data class AdapterStatus(
    val adapterName: String?,
    val adapterStatus: String?,
    val description: String?,
    val latency: Long?
)
