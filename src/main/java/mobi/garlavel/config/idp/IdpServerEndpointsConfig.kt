/*
 * Holds the fixed server addresses for one project, one constant per ServerEndpointsConfig
 * property, set once when the object is made.
 */
package mobi.garlavel.config.idp

import mobi.garlavel.config.ServerEndpointsConfig

class IdpServerEndpointsConfig : ServerEndpointsConfig {
    override val API_SERVER_URL: String = "https://api.ru-app.example/v4/"
    override val GEO_IP_SERVER_URL: String = "https://geoip.ru-app.example/"
    override val DWH_SERVER_URL: String = "https://events.ru-app.example/"
    override val LOGS_SERVER_URL: String = "https://logs.ru-app.example/"
    /**
     * Unlike the other addresses, this one has no scheme: it is only host and path.
     */
    override val CHAT_PERMALINK_URL: String = "ru-app.example/c/"
}
