package mobi.garlavel.http

/**
 * Limits of the REST clients that OkHttpClientFactory builds: OkHttp's own defaults for the
 * requests to one host and the idle connections kept, and their keep-alive time.
 */
object RestDefaults {
    const val MAX_REQUESTS_PER_HOST = 5
    const val MAX_IDLE_CONNECTIONS = 5
    const val KEEP_ALIVE_DURATION_SECONDS = 300L
}
