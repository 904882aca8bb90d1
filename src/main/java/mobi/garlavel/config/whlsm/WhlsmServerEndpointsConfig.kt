/*
 * Holds the fixed server addresses for one project, one constant per ServerEndpointsConfig
 * property, set once when the object is made.
 */
package mobi.garlavel.config.whlsm

import mobi.garlavel.config.ServerEndpointsConfig

class WhlsmServerEndpointsConfig : ServerEndpointsConfig {
    override val API_SERVER_URL: String = "https://api.memeapp.example/v4/"
    override val GEO_IP_SERVER_URL: String = "https://geoip.memeapp.example/"
    override val DWH_SERVER_URL: String = "https://events.memeapp.example/"
    override val LOGS_SERVER_URL: String = "https://logs.memeapp.example/"
    /**
     * Unlike the other addresses, this one has no scheme: it is only host and path.
     */
    override val CHAT_PERMALINK_URL: String = "memeapp.example/c/"
}
