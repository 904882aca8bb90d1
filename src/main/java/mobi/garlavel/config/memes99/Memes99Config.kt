/*
 * Supplies the US 99memes build's settings as one Config object: ids, site, the single USA region,
 * calling code 1, legal URLs and feature flags, mostly read from file-private constants below.
 * Beyond the fields KekeDEConfig sets, it also sets chat realm, default recommendation,
 * like-button and rate-app flags. The region header config is built on first read and then reused.
 * Reading projectHeader always throws.
 */
package mobi.garlavel.config.memes99

import mobi.garlavel.config.Config
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode

internal object Memes99Config : Config {
    override val projectId: String = "16"
    override val picturesSubfolder: String = "memes99"
    /**
     * Holds a full URL with scheme and trailing slash, while KekeDEConfig.site is a bare host, so
     * code that reads site meets both forms.
     */
    override val site = "https://us-app.example/"
    override val regions = listOf(RegionCode.USA)
    override val defaultCountryCode: String = "1"
    override val guidelines = guidelinesUrl
    override val faq = faqUrl
    override val tos = tosUrl
    override val inappPrivacy: String = inappPrivacyUrl
    override val patternBaseUrls: List<String> = listOf("us-app\\.example")
    override val instHashTransformationEnabled: Boolean = instHashTransformation
    override val isMemeExperienceEnabled: Boolean = memeExperience
    override val isProjectHeaderActual: Boolean = projectHeaderActual
    override val isTwitterAuthEnabled: Boolean = twitterAuth
    override val isAppleAuthEnabled: Boolean = appleAuth
    override val isTargetingInGdprEnabled: Boolean = targetingInGdpr
    override val isFullMemeExperienceEnabled: Boolean = fullMemeExperience
    override val isLinkedInSharingEnabled: Boolean = linkedInSharing
    override val isUserClassificationEnabled: Boolean = userClassification
    override val isWizardSubscribeScreenEnabled: Boolean = wizardSubscribeScreen
    override val likeButtonEnabled: Boolean = likeButton

    override val serverEndpointsConfig: ServerEndpointsConfig = serverEndpoints

    /**
     * Throws on every read.
     */
    override val projectHeader: String
        get() = throw UnsupportedOperationException("This must not be called in 99memes project")

    override val regionHeaderConfig: RegionHeaderConfig
        get() = regionHeaderLazy.value

    /**
     * The getter builds a new lambda on each read. The lambda ignores its RegionCode argument,
     * null included, and always returns the same realm.
     */
    override val newChatsRealm: (RegionCode?) -> String
        get() = { "co.milavia.chat.99memes" }

    override val recommendedByDefault: Boolean = recommended

    override val hideRateAppItem: Boolean = hideRateApp

    /**
     * The synchronized default lazy mode makes sure only one Memes99HeaderConfig instance is
     * created.
     */
    private val regionHeaderLazy: Lazy<RegionHeaderConfig> = lazy {
        Memes99HeaderConfig()
    }
}

private const val memeExperience = false
private const val fullMemeExperience = false
private const val wizardSubscribeScreen = false
/**
 * Not const, unlike its neighbours, but still a fixed false.
 */
private val userClassification = false
private val guidelinesUrl = "https://us-app.example/docs/webguidelines"
private const val linkedInSharing = false
/**
 * A null faqUrl makes faq null, while guidelines has a URL.
 */
private val faqUrl = null
private const val projectHeaderActual = false
private const val twitterAuth = false
private const val appleAuth = true
private val serverEndpoints = Memes99ServerEndpointsConfig()
private const val instHashTransformation = true
private const val targetingInGdpr = true
private const val tosUrl = "https://us-app.example/app/terms"
private const val inappPrivacyUrl = "https://us-app.example/app/privacy"
private const val likeButton = true
private const val recommended = true
private const val hideRateApp = true
