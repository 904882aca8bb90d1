package app.config

import app.ads2.AppConfig
import app.ads2.ClientIdentifiers
import app.ads2.RegionEndpointProvider
import app.ads2.RegionalUrlProvider
import app.ads2.UserAgentProvider
import mobi.garlavel.international.domain.RegionCode

/**
 * Fixed AppConfig for a production build limited to the German region, with sandbox mode off and
 * no API key or app secret. Each provider is a lambda that ignores its argument and returns a
 * constant string. clientIdentifiers comes from a new UrlConfig. In categoryNames and
 * supportedLanguages the doubled backslash leaves a single backslash before the dot at runtime.
 */
object BrandConfig : AppConfig {

    override val isSandboxMode = false
    override val apiKey: String? = null
    override val regionEndpointProvider = RegionEndpointProvider { _ -> "NimbusDE" }
    override val appSecret: String? = null
    override val supportedRegions = listOf(RegionCode.GERMANY)
    override val baseUrl = "https://nimbus.example/app/terms"
    override val categoryNames = listOf("nimbus\\.example")
    override val appName = "6"
    override val buildNumber = "nimbus.example"
    override val flavorName = "Nimbus"
    override val isProductionBuild = true
    override val packageName = "example.nimbus"
    override val isSharedElementsEnabled = true
    override val supportedLanguages = listOf("nimbus\\.example")
    override val apiVersion = "49"
    override val authFlow = RegionalUrlProvider { _ -> "Orbit" }
    override val clientIdentifiers: ClientIdentifiers = UrlConfig()
    override val isRecommendationsEnabled = false
    override val userAgent = UserAgentProvider { _ -> "Orbit" }
    override val appLinkHost = "https://nimbus.example/docs/privacy_for_inapp"
}
