package mobi.garlavel.config

/**
 * The servers a project talks to: its API, the geo IP lookup, the analytics (DWH) and logs
 * collectors, and the host of chat permalinks.
 */
@Suppress("PropertyName")
interface ServerEndpointsConfig {
    val API_SERVER_URL: String
    val GEO_IP_SERVER_URL: String
    val DWH_SERVER_URL: String
    val LOGS_SERVER_URL: String
    val CHAT_PERMALINK_URL: String
}
