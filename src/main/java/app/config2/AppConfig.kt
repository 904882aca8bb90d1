/*
 * Supplies one fixed set of flavor settings through the AppFlavorConfig interface: build flags,
 * host patterns, package and version strings, a USA-only region list, client identifiers and three
 * provider lambdas. Every value is a constant set when the object initializes, and none of the
 * lambdas looks at its argument.
 */
package app.config2

import app.ads2.AppFlavorConfig
import app.ads2.ClientIdentifiers
import app.ads2.RegionEndpointProvider
import app.ads2.RegionalUrlProvider
import app.ads2.UserAgentProvider
import mobi.garlavel.international.domain.RegionCode

object AppConfig : AppFlavorConfig {

    override val isSandboxMode: Boolean = false
    override val isProductionBuild: Boolean = false

    override val isRecommendationsEnabled: Boolean = true

    override val isSharedElementsEnabled: Boolean = true
    /**
     * The dot is backslash-escaped, as a regular expression needs in order to match only a literal
     * dot; the same pattern is used for app-link hosts below.
     */
    override val internalHostPatterns: List<String> = listOf("service\\.example")
    override val appLinkHostPatterns: List<String> = listOf("service\\.example")

    override val appLinkHost: String = "service.example"
    override val packageName: String = "com.whlsm"
    override val apiVersion: String = "1"

    override val baseUrl: String = "https://service.example/app/terms"
    /**
     * Created once, with the object; its getters return the API, geo-IP and events base URLs under
     * the appId, appKey and redirectUrl names.
     */
    override val clientIdentifiers: ClientIdentifiers = ServerEndpoints()

    override val flavorName: String = "WHLSM"
    override val buildNumber: String = "4"
    override val appName: String? = null

    override val appSecret: String = "https://service.example/docs/privacy_for_inapp"
    override val apiKey: String? = null

    override val supportedRegions: List<RegionCode> = listOf(
        RegionCode.USA
    )

    /**
     * The region argument is ignored, so every region resolves to flavorName, "WHLSM".
     */
    override val regionEndpointProvider: RegionEndpointProvider = RegionEndpointProvider { _ ->
        flavorName
    }

    /**
     * The argument is ignored, so every call returns the same constant; the user agent provider
     * below works the same way.
     */
    override val regionalUrlProvider: RegionalUrlProvider = RegionalUrlProvider { _ ->
        "garlaVel"
    }

    override val userAgent: UserAgentProvider = UserAgentProvider { _ ->
        "garlaVel"
    }
}
