/*
 * Fixes the settings of the americasbestpics.com build as a singleton implementing Config: one USA
 * region, country code 1, site and policy links, and feature flags. It marks the project header as
 * not actual, and reading that header throws. The region header config is created only when first
 * requested.
 */
package mobi.garlavel.config.americas

import mobi.garlavel.config.Config
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode

object AmericaBPVConfig : Config {

    override val projectId: String = "8"
    override val defaultCountryCode: String = "1"
    override val regions: List<RegionCode> = listOf(RegionCode.USA)
    override val isWizardSubscribeScreenEnabled: Boolean = false
    override val isUserClassificationEnabled: Boolean = false
    override val guidelines: String = "https://americasbestpics.com/docs/webguidelines"
    override val faq: String? = null
    override val isTwitterAuthEnabled: Boolean = false
    override val serverEndpointsConfig: ServerEndpointsConfig = AmericaBPVServerEndpointsConfig()
    /**
     * The doubled backslash puts a literal \. in the string, so a regular expression built from it
     * matches a real dot and not any character.
     */
    override val patternBaseUrls: List<String> = listOf("americasbestpics\\.com")
    override val picturesSubfolder: String = "americasbestpics"
    override val instHashTransformationEnabled: Boolean = true
    override val tos: String = "https://americasbestpics.com/app/terms"
    override val inappPrivacy: String = "https://americasbestpics.com/docs/privacy_for_inapp"
    override val site: String = "americasbestpics.com"
    /**
     * Every read throws UnsupportedOperationException, so no header string is ever returned for
     * this project.
     */
    override val projectHeader: String
        get() = throw UnsupportedOperationException("This must not be called in americasBPV project")
    override val isProjectHeaderActual: Boolean = false
    override val isAppleAuthEnabled: Boolean = true

    /**
     * The RegionCode argument is ignored, so every region maps to the same realm,
     * "americasbestpics".
     */
    override val newChatsRealm: (RegionCode) -> String = { picturesSubfolder }

    override val isFullMemeExperienceEnabled: Boolean = false
    override val isTargetingInGdprEnabled: Boolean = true
    override val featuredCollectiveTabsInMenuEnabled: Boolean = true
    override val likeButtonEnabled: Boolean = true

    /**
     * Kotlin's default lazy is synchronized, so only one AmericaBPVHeaderConfig is created, on the
     * first read of regionHeaderConfig.
     */
    private val regionHeaderConfigLazy = lazy { AmericaBPVHeaderConfig() }

    override val regionHeaderConfig: RegionHeaderConfig
        get() = regionHeaderConfigLazy.value
}
