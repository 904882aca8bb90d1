package mobi.garlavel.config

import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region

/**
 * What sets one project (brand) apart: its ids, servers, regions, links and the features it turns
 * on. Each project has its own object; [ConfigProvider] gives the current one. A member with a
 * body is what most projects use, and a project overrides it where it differs.
 */
interface Config {
    val projectId: String
    val picturesSubfolder: String
    val site: String
    val regions: List<RegionCode>
    val defaultCountryCode: String
    val guidelines: String?
    val faq: String?
    val tos: String
    val inappPrivacy: String
    val supportEmail: String? get() = null

    /** Regular expressions of the hosts whose links the app opens as its own. */
    val patternBaseUrls: List<String>
    val serverEndpointsConfig: ServerEndpointsConfig
    val regionHeaderConfig: RegionHeaderConfig

    /** Whether [projectHeader] is sent; read it only when this is true. */
    val isProjectHeaderActual: Boolean
    val projectHeader: String

    val instHashTransformationEnabled: Boolean get() = false
    val isNeedToTransformInstallationForOldUsers: Boolean get() = true

    val isTwitterAuthEnabled: Boolean
    val isAppleAuthEnabled: Boolean
    val isVkEnabled: Boolean get() = false
    val isOdnoklassnikiEnabled: Boolean get() = false
    val isTargetingInGdprEnabled: Boolean
    val isLgpdRequestEnabled: Boolean get() = false
    fun isGDPRRequestEnabled(): Boolean = true
    fun isCCPARequestEnabled(): Boolean = true

    val isFullMemeExperienceEnabled: Boolean
    val isMemeExperienceEnabled: Boolean get() = true
    val isWizardSubscribeScreenEnabled: Boolean
    val isUserClassificationEnabled: Boolean get() = true
    val isExploreEnabled: Boolean get() = false
    val isMainPageExploreEnabledByConfig: Boolean get() = false
    val isVerticalFeedV2EnabledByConfig: Boolean get() = false
    val isLinkedInSharingEnabled: Boolean get() = true
    val isGarlaVelXTransitionEnabled: Boolean get() = false
    val isMadeWithFunEnabled: Boolean get() = false
    val inAppEnabledByConfig: Boolean get() = true
    val featuredCollectiveTabsInMenuEnabled: Boolean get() = false
    val likeButtonEnabled: Boolean get() = false
    val recommendedByDefault: Boolean get() = false
    val hideRateAppItem: Boolean get() = false

    /** The chat realm of a region. */
    val newChatsRealm: (RegionCode) -> String get() = { picturesSubfolder }

    /** The analytics project the in-house events of a region (null: not known yet) are sent for. */
    val analyticsProjectProvider: (Region?) -> String? get() = { projectId }

    /** The ad pieces the project builds. */
    val ads: ProjectAds get() = object : ProjectAds {}

    /** The native ad resources the renderer builders are filled from. */
    val resources: ProjectR get() = object : ProjectR {}
}
