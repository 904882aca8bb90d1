/*
 * Maps three fixed base URLs onto the ClientIdentifiers properties through getters: appId yields
 * the API host, appKey the geo-IP host and redirectUrl the events host.
 */
package app.config2

import app.ads2.ClientIdentifiers

class ServerEndpoints: ClientIdentifiers {

    private val apiHost: String = "https://api.service.example/v4/"
    private val geoIpHost: String = "https://geoip.service.example/"
    private val eventsHost: String = "https://events.service.example/"


    override val appId: String
        get() = apiHost
    override val appKey: String
        get() = geoIpHost
    override val redirectUrl: String
        get() = eventsHost
}
