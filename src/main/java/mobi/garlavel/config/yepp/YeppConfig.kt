/*
 * Supplies a singleton Config with fixed values for the yepp variant. It sets a US-only region,
 * turns off meme, classification, like and LinkedIn sharing features, and sets legal and guideline
 * links. The endpoints config is created once when the object initializes, and reading the project
 * header throws.
 */
package mobi.garlavel.config.yepp

import mobi.garlavel.config.Config
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode

object YeppConfig : Config {
    override val serverEndpointsConfig: ServerEndpointsConfig = YeppServerEndpointsConfig()
    override val regions = listOf(RegionCode.USA)
    override val patternBaseUrls = listOf("clipsapp\\.example")
    override val projectId = "17"
    override val instHashTransformationEnabled = true
    override val picturesSubfolder = "yepp"
    override val isMemeExperienceEnabled = false
    override val isFullMemeExperienceEnabled = false
    override val isWizardSubscribeScreenEnabled = false
    override val isUserClassificationEnabled = false
    override val isTargetingInGdprEnabled = true
    override val tos = "https://clipsapp.example/app/terms"
    override val inappPrivacy = "https://clipsapp.example/app/privacy"
    override val site = "https://clipsapp.example/"
    override val guidelines = "https://clipsapp.example/docs/webguidelines"
    override val faq: String? = null
    override val likeButtonEnabled = false
    /**
     * Throws on every read; isProjectHeaderActual being false tells callers not to read it.
     */
    override val projectHeader: String get() = throw UnsupportedOperationException("This must not be called in ifn project")
    override val isProjectHeaderActual = false
    override val isTwitterAuthEnabled = false
    override val isAppleAuthEnabled = true
    override val isLinkedInSharingEnabled = false
    override val defaultCountryCode = "1"
    // Same chat realm for every region
    override val newChatsRealm: (RegionCode?) -> String get() = { _ -> "co.milavia.chat.yepp" }
    override val recommendedByDefault = true
    override val hideRateAppItem = true
    /**
     * Default lazy is synchronized, so concurrent first reads still share one instance.
     */
    private val regionHeaderLazy = lazy { YeppRegionHeaderConfig() }
    override val regionHeaderConfig: RegionHeaderConfig get() = regionHeaderLazy.value
}
