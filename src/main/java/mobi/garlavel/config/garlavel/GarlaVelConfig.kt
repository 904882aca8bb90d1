/*
 * Supplies one fixed set of project settings through the Config interface: server endpoints,
 * supported regions, base URL patterns, legal and support links, and feature flags. Every value is
 * set once when the singleton is first used, except the region header config, which is built
 * lazily on first access and then reused. Choosing a region header is handed to
 * GarlaVelRegionHeaderConfig, which picks a value from the current region.
 */
package mobi.garlavel.config.garlavel

import mobi.garlavel.config.Config
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode

object GarlaVelConfig : Config {
    override val isProjectHeaderActual: Boolean = false
    /**
     * Reading this property always throws, so callers must check isProjectHeaderActual, which is
     * false here, before reading it.
     */
    override val projectHeader: String
        get() = throw UnsupportedOperationException("This must not be called in ifn project")
    override val serverEndpointsConfig: ServerEndpointsConfig = GarlaVelServerEndpointsConfig()
    override val regions: List<RegionCode> = listOf(RegionCode.USA, RegionCode.BRAZIL, RegionCode.UNKNOWN)
    /**
     * Entries are regular expression fragments with escaped dots, so each dot matches only a
     * literal dot.
     */
    override val patternBaseUrls: List<String> = listOf(
        "app\\.example",
        "br\\.app\\.example"
    )
    override val defaultCountryCode: String = "1"
    override val isLgpdRequestEnabled: Boolean = true
    override val projectId: String = "1"
    override val picturesSubfolder: String = "garlaVel"
    override val isExploreEnabled: Boolean = true
    override val isMainPageExploreEnabledByConfig: Boolean = false
    override val isFullMemeExperienceEnabled: Boolean = true
    override val isWizardSubscribeScreenEnabled: Boolean = true
    override val isTargetingInGdprEnabled: Boolean = true
    override val tos: String = "https://app.example/docs/tos"
    override val inappPrivacy: String = "https://app.example/docs/privacy_for_inapp"
    override val site: String = "app.example"
    override val guidelines: String? = "https://app.example/docs/guidelines"
    override val faq: String? = "https://app.example/docs/faq/?android"
    override val supportEmail: String? = "support@app.example"
    override val isGarlaVelXTransitionEnabled: Boolean = true
    override val regionHeaderConfig: RegionHeaderConfig by lazy { GarlaVelRegionHeaderConfig() }

    override val isTwitterAuthEnabled: Boolean = true

    override val isAppleAuthEnabled: Boolean = true

    override val isMadeWithFunEnabled: Boolean = true
}
