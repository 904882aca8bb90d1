/*
 * Supplies the German build's project settings as one Config object: fixed ids, site, the single
 * GERMANY region, calling code 49 and feature flags, most taken from the file-private constants
 * below. The endpoint config is built once when the object initializes. The region header config
 * is created on the first read of regionHeaderConfig and reused after that. Reading projectHeader
 * always throws for this project.
 */
package mobi.garlavel.config.kekede

import mobi.garlavel.config.Config
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode

internal object KekeDEConfig : Config {

    override val projectId: String = "6"
    override val picturesSubfolder: String = "Keke"
    override val site: String = "de-app.example"
    override val regions: List<RegionCode> = listOf(RegionCode.GERMANY)
    override val defaultCountryCode: String = "49"
    /**
     * Both guidelines and faq are null here, because guidelinesUrl and faqUrl below are null.
     */
    override val guidelines: String? = guidelinesUrl
    override val faq: String? = faqUrl
    override val tos: String = tosUrl
    override val inappPrivacy: String = inappPrivacyUrl
    /**
     * Written in regular-expression form: the escaped dot matches only a literal dot, not any
     * character.
     */
    override val patternBaseUrls: List<String> = listOf("de-app\\.example")
    override val instHashTransformationEnabled: Boolean = instHashTransformation
    override val isProjectHeaderActual: Boolean = projectHeaderActual
    override val isTwitterAuthEnabled: Boolean = twitterAuth
    override val isAppleAuthEnabled: Boolean = appleAuth
    override val isTargetingInGdprEnabled: Boolean = targetingInGdpr
    override val isFullMemeExperienceEnabled: Boolean = fullMemeExperience
    override val isWizardSubscribeScreenEnabled: Boolean = wizardSubscribeScreen

    override val serverEndpointsConfig: ServerEndpointsConfig = serverEndpoints

    /**
     * Throws on every read.
     */
    override val projectHeader: String
        get() = throw UnsupportedOperationException("This must not be called in keke project")

    override val regionHeaderConfig: RegionHeaderConfig
        get() = regionHeaderLazy.value

    /**
     * Kotlin's default lazy mode is synchronized, so only one KekeDERegionHeaderConfig is created,
     * even when the first reads happen at the same time.
     */
    private val regionHeaderLazy: Lazy<RegionHeaderConfig> = lazy {
        KekeDERegionHeaderConfig()
    }
}

private const val fullMemeExperience = false
private const val wizardSubscribeScreen = false
private val guidelinesUrl = null
private val faqUrl = null
private const val projectHeaderActual = false
private const val twitterAuth = false
private const val appleAuth = true
/**
 * Created once when the file's top-level values initialize, then shared through
 * serverEndpointsConfig.
 */
private val serverEndpoints = KekeDEServerEndpointsConfig()
private const val instHashTransformation = true
private const val targetingInGdpr = true
private const val tosUrl = "https://de-app.example/app/terms"
private const val inappPrivacyUrl = "https://de-app.example/docs/privacy_for_inapp"
