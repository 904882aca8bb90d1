package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class HttpClientSettings : GarlaVelExperiment("http_client_settings_android") {

    /** Read timeout of content (video) downloads, in seconds. */
    val contentReadTimeoutSec: Long by parameter("content_read_timeout_sec", 10L)

    // The other timeouts of OkHttpClientFactory's clients, in seconds, and whether a server error
    // drops the cached answer of its URL.
    val contentConnectTimeoutSec: Long by parameter("content_connect_timeout_sec", 10L)
    val contentWriteTimeoutSec: Long by parameter("content_write_timeout_sec", 10L)
    val apiConnectTimeoutSec: Long by parameter("api_connect_timeout_sec", 10L)
    val apiReadTimeoutSec: Long by parameter("api_read_timeout_sec", 10L)
    val apiWriteTimeoutSec: Long by parameter("api_write_timeout_sec", 10L)
    val userPurgeInterceptor: Boolean by parameter("use_purge_interceptor", false)
}
