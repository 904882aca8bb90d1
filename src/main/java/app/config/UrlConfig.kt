package app.config

import app.ads2.ClientIdentifiers

/**
 * Supplies constant ClientIdentifiers, with appId, appKey and redirectUrl each set to a URL
 * string.
 */
class UrlConfig : ClientIdentifiers {
    override val appId = "https://api.nimbus.example/v4/"
    override val appKey = "https://geoip.nimbus.example/"
    override val redirectUrl = "https://events.nimbus.example/"
}
