/*
 * Supplies a singleton Config with fixed values for the whlsm variant: a US-only region, feature
 * flags, legal links and endpoints. Most values are constants set when the object initializes. The
 * region header config is built lazily on first access and then reused, and the project header
 * throws when read.
 */
package mobi.garlavel.config.whlsm

import mobi.garlavel.config.Config
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.config.whlsm.WhlsmServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode

object WhlsmConfig : Config {
    override val serverEndpointsConfig: ServerEndpointsConfig = WhlsmServerEndpointsConfig()
    override val regions = listOf(RegionCode.USA)
    /**
     * This is a regex pattern, so the dot is escaped to match only a literal dot.
     */
    override val patternBaseUrls = listOf("memeapp\\.example")
    override val projectId = "4"
    override val instHashTransformationEnabled = true
    override val picturesSubfolder = "WHLSM"
    override val isFullMemeExperienceEnabled = false
    override val isWizardSubscribeScreenEnabled = false
    override val isTargetingInGdprEnabled = true
    override val tos = "https://memeapp.example/app/terms"
    override val inappPrivacy = "https://memeapp.example/docs/privacy_for_inapp"
    override val site = "memeapp.example"
    override val guidelines: String? = null
    override val faq: String? = null
    /**
     * Throws on every read; isProjectHeaderActual is false so callers can check it first.
     */
    override val projectHeader: String get() = throw UnsupportedOperationException("This must not be called in whlsm project")
    override val isProjectHeaderActual = false
    override val isTwitterAuthEnabled = false
    override val isAppleAuthEnabled = true
    override val defaultCountryCode = "1"
    private val regionHeaderLazy = lazy { WhlsmRegionHeaderConfig() }
    override val regionHeaderConfig: RegionHeaderConfig get() = regionHeaderLazy.value
}
