/*
 * Lists the yepp base URLs for API, geo-IP, event and log servers, plus a chat permalink prefix
 * that, unlike them, has no scheme.
 */
package mobi.garlavel.config.yepp

import mobi.garlavel.config.ServerEndpointsConfig

open class YeppServerEndpointsConfig : ServerEndpointsConfig {
    override val API_SERVER_URL = "https://api.clipsapp.example/v4/"
    override val GEO_IP_SERVER_URL = "https://geoip.clipsapp.example/"
    override val DWH_SERVER_URL = "https://events.clipsapp.example/"
    override val LOGS_SERVER_URL = "https://logs.clipsapp.example/"
    override val CHAT_PERMALINK_URL = "clipsapp.example/c/"
}
