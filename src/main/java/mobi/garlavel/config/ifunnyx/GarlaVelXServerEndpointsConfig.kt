/*
 * Holds the fixed server base URLs for the second project; being open, the class lets subclasses
 * override single endpoints.
 */
package mobi.garlavel.config.ifunnyx

import mobi.garlavel.config.ServerEndpointsConfig

open class GarlaVelXServerEndpointsConfig : ServerEndpointsConfig {
    override val API_SERVER_URL: String = "https://api.appx.example/v4/"
    override val GEO_IP_SERVER_URL: String = "https://geoip.appx.example/"
    override val DWH_SERVER_URL: String = "https://events.appx.example/"
    override val LOGS_SERVER_URL: String = "https://logs.appx.example/"
    /**
     * Unlike the other endpoints, this value has no https scheme, only host and path.
     */
    override val CHAT_PERMALINK_URL: String = "appx.example/c/"
}
