/*
 * Holds the fixed server addresses for one project, one constant per ServerEndpointsConfig
 * property, set once when the object is made.
 */
package mobi.garlavel.config.kekede

import mobi.garlavel.config.ServerEndpointsConfig

/**
 * Being internal, it can be named only inside its own module.
 */
internal class KekeDEServerEndpointsConfig : ServerEndpointsConfig {
    override val API_SERVER_URL: String = "https://api.de-app.example/v4/"
    override val GEO_IP_SERVER_URL: String = "https://geoip.de-app.example/"
    override val DWH_SERVER_URL: String = "https://events.de-app.example/"
    override val LOGS_SERVER_URL: String = "https://logs.de-app.example/"
    override val CHAT_PERMALINK_URL: String = "de-app.example/c/"
}
