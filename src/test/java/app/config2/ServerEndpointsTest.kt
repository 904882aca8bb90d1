package app.config2

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The flavour's servers, as the other flavours give them (app.config.UrlConfig): the API host is
 * the app id, the geo-IP host the app key and the events host the redirect URL.
 */
class ServerEndpointsTest {

    @Test
    fun eachIdentifierNamesItsOwnServer() {
        val endpoints = AppConfig.clientIdentifiers

        assertEquals("https://api.service.example/v4/", endpoints.appId)
        assertEquals("https://geoip.service.example/", endpoints.appKey)
        assertEquals("https://events.service.example/", endpoints.redirectUrl)
    }
}
