/*
 * Fixes the settings of the idaprikol.ru build as a singleton implementing Config: one Russia
 * region, country code 7, and Odnoklassniki, VK and Apple sign-in enabled. Unlike
 * AmericaBPVConfig, it gives a real project header and marks it actual. Its region header config
 * is created only when first requested.
 */
package mobi.garlavel.config.idp

import mobi.garlavel.config.Config
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode

object IdpConfig : Config {

    override val projectId: String = "2"
    override val defaultCountryCode: String = "7"
    override val regions: List<RegionCode> = listOf(RegionCode.RUSSIA)
    override val isWizardSubscribeScreenEnabled: Boolean = false
    override val isUserClassificationEnabled: Boolean = false
    override val guidelines: String? = null
    override val faq: String? = null
    override val isTwitterAuthEnabled: Boolean = false
    override val serverEndpointsConfig: ServerEndpointsConfig = IdpServerEndpointsConfig()
    /**
     * The doubled backslash puts a literal \. in the string, so the dot matches only a real dot
     * when the string is used as a pattern.
     */
    override val patternBaseUrls: List<String> = listOf("idaprikol\\.ru")
    override val picturesSubfolder: String = "idaprikol"
    override val instHashTransformationEnabled: Boolean = true
    override val isFullMemeExperienceEnabled: Boolean = true
    override val tos: String = "https://idaprikol.ru/tos"
    override val inappPrivacy: String = "https://idaprikol.ru/docs/privacy_for_inapp"
    override val site: String = "idaprikol.ru"
    override val projectHeader: String = "idaprikol.ru:idaprikol-60aec"
    override val isProjectHeaderActual: Boolean = true
    override val isTargetingInGdprEnabled: Boolean = true
    override val isNeedToTransformInstallationForOldUsers: Boolean = false
    override val isAppleAuthEnabled: Boolean = true
    override val isOdnoklassnikiEnabled: Boolean = true
    override val isVkEnabled: Boolean = true

    /**
     * The region argument is ignored, so every region maps to the realm "idaprikol".
     */
    override val newChatsRealm: (RegionCode) -> String = { picturesSubfolder }

    private val regionHeaderConfigLazy = lazy { IdpRegionHeaderConfig() }

    /**
     * The override narrows the type to IdpRegionHeaderConfig, so code that holds IdpConfig
     * directly gets the concrete class without a cast.
     */
    override val regionHeaderConfig: IdpRegionHeaderConfig
        get() = regionHeaderConfigLazy.value
}
