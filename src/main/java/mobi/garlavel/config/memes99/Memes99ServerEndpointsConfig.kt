/*
 * Holds the fixed endpoint URLs for the 99memes build, copying the private companion constants
 * into the ServerEndpointsConfig properties.
 */
package mobi.garlavel.config.memes99

import mobi.garlavel.config.ServerEndpointsConfig

internal class Memes99ServerEndpointsConfig : ServerEndpointsConfig {
    override val API_SERVER_URL: String = apiServerUrl
    override val GEO_IP_SERVER_URL: String = geoIpServerUrl
    override val DWH_SERVER_URL: String = dwhServerUrl
    override val LOGS_SERVER_URL: String = logsServerUrl
    override val CHAT_PERMALINK_URL: String = chatPermalinkUrl

    companion object {
        /**
         * The API base ends in the v4/ version segment. Like the other server URLs, it ends in a
         * slash.
         */
        private const val apiServerUrl = "https://api.us-app.example/v4/"
        private const val geoIpServerUrl = "https://geoip.us-app.example/"
        private const val dwhServerUrl = "https://events.us-app.example/"
        private const val logsServerUrl = "https://logs.us-app.example/"
        private const val chatPermalinkUrl = "us-app.example/c/"
    }
}
