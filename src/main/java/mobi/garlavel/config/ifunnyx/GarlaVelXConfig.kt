/*
 * Supplies a second project's fixed settings through the same Config interface, with its own
 * endpoints, links, picture subfolder and flags. It lists only the USA region and switches off
 * Twitter and Apple sign-in, in-app config and user classification, while switching on the
 * vertical feed and hash transformation flags. Its region header config is created lazily on first
 * access and returns one constant header.
 */
package mobi.garlavel.config.ifunnyx

import mobi.garlavel.config.Config
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode

object GarlaVelXConfig : Config {
    override val isProjectHeaderActual: Boolean = false
    override val projectHeader: String
        get() = throw UnsupportedOperationException("This must not be called in ifn project")
    override val serverEndpointsConfig: ServerEndpointsConfig = GarlaVelXServerEndpointsConfig()
    override val regions: List<RegionCode> = listOf(RegionCode.USA)
    override val patternBaseUrls: List<String> = listOf(
        "appx\\.example",
    )
    override val defaultCountryCode: String = "1"
    /**
     * This ID tells this project apart from GarlaVelConfig, whose projectId is "1".
     */
    override val projectId: String = "1001"
    override val picturesSubfolder: String = "garlaVelX"

    override val isExploreEnabled: Boolean = true
    override val isFullMemeExperienceEnabled: Boolean = true
    override val isWizardSubscribeScreenEnabled: Boolean = true
    override val isTargetingInGdprEnabled: Boolean = true
    override val tos: String = "https://appx.example/app/terms-x"
    override val inappPrivacy: String = "https://appx.example/app/privacy-x"
    override val site: String = "appx.example"
    /**
     * Here guidelines, faq and supportEmail are declared non-null, which narrows the nullable
     * String? types used in GarlaVelConfig.
     */
    override val guidelines: String = "https://appx.example/docs/guidelines"
    override val faq: String = "https://appx.example/docs/faq-x/?android"
    override val supportEmail: String = "support@appx.example"
    override val regionHeaderConfig: RegionHeaderConfig by lazy { GarlaVelXRegionHeaderConfig() }

    override val isTwitterAuthEnabled: Boolean = false
    override val isAppleAuthEnabled: Boolean = false
    override val isMadeWithFunEnabled: Boolean = true
    override val inAppEnabledByConfig: Boolean = false
    override val isUserClassificationEnabled: Boolean = false
    override val isVerticalFeedV2EnabledByConfig: Boolean = true
    override val instHashTransformationEnabled: Boolean = true
}
