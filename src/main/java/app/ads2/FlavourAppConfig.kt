package app.ads2

import mobi.garlavel.BuildConfig
import mobi.garlavel.config.Config

/**
 * A flavour's [AppConfig], taken from its project's [Config] as [app.config.BrandConfig] takes its
 * own: the documents and hosts of its site, its regions and its servers ([Flavour] ids).
 */
abstract class FlavourAppConfig(config: Config, flavor: AppFlavor) : AppConfig {

    override val baseUrl = config.tos
    override val apiVersion = BuildConfig.VERSION_CODE.toString()
    override val authFlow = RegionalUrlProvider { _ -> config.site }
    override val clientIdentifiers: ClientIdentifiers = Flavour(config)
    override val appSecret: String? = null
    override val apiKey: String? = null
    override val appLinkHost = config.inappPrivacy
    override val packageName = BuildConfig.APPLICATION_ID
    override val flavorName = flavor.name
    override val buildNumber = config.site
    override val appName = config.projectId
    override val isProductionBuild = !BuildConfig.DEBUG
    override val supportedRegions = config.regions
    override val supportedLanguages = config.patternBaseUrls
    override val regionEndpointProvider = RegionEndpointProvider { _ -> config.serverEndpointsConfig.API_SERVER_URL }
    override val categoryNames = config.patternBaseUrls
    override val userAgent = UserAgentProvider { _ -> flavor.name }
    override val isRecommendationsEnabled = config.recommendedByDefault
    override val isSandboxMode = false

    /** The project's servers, as [app.config.UrlConfig] gives them. */
    private class Flavour(config: Config) : ClientIdentifiers {
        override val appId = config.serverEndpointsConfig.API_SERVER_URL
        override val appKey = config.serverEndpointsConfig.GEO_IP_SERVER_URL
        override val redirectUrl = config.serverEndpointsConfig.DWH_SERVER_URL
    }
}
