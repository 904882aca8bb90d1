/*
 * Declares the app-wide configuration contract. Each implementation must supply values such as
 * base URL, API version, client identifiers and regions, while feature switches and provider
 * objects come with defaults. Most boolean switches default to false, and a few such as sharing,
 * caching, search and push default to true. Provider properties return shared singleton objects
 * such as AuthProviders, FeatureProviders and DefaultSplashRouter. Function-typed properties wrap
 * private helpers: the feed title reads a string resource, the chat permalink logs and yields an
 * empty string, and the chat package name depends on the region.
 */
package app.ads2

import adpolicy.AdPolicy
import adsmode.AdsMode
import co.milavia.bricks.AdLogger
import mobi.garlavel.R
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.util.resources.ResourcesProvider

interface AppConfig {

        val countryCode: String get() = ""

        val baseUrl: String

        val apiVersion: String

        val analyticsKey: String get() = ""

        val authFlow: RegionalUrlProvider

        val navigationProvider: NativeAdResources get() =
                LauncherIconResources

        val clientIdentifiers: ClientIdentifiers

        /**
         * Nullable, so readers must handle a missing secret.
         */
        val appSecret: String?

        val apiKey: String?

        val appLinkHost: String

        val packageName: String

        val flavorName: String

        val buildNumber: String

        val appName: String

        val isProductionBuild: Boolean

        val supportedRegions: List<RegionCode>

        val supportedLanguages: List<String>

        /**
         * A fun interface, so an implementation may supply it as a lambda from a nullable Region
         * to an endpoint string.
         */
        val regionEndpointProvider: RegionEndpointProvider

        val isBetaBuild: Boolean get() = false

        val adsMode: AdsMode get() = AdsMode.DEFAULT

        val categoryNames: List<String>

        val isDeepLinkEnabled: Boolean get() = false

        val isAdsEnabled: Boolean get() = false

        val isAutoUpdateEnabled: Boolean get() = false

        val isCrashReportingEnabled: Boolean get() = false

        val isDebugMenuEnabled: Boolean get() = false

        val isFeedbackEnabled: Boolean get() = false

        val isLocationTracking: Boolean get() = false

        val isLoggingEnabled: Boolean get() = false

        val isShareEnabled: Boolean get() = true

        val isVerboseLogging: Boolean get() = false

        val isPromoEnabled: Boolean get() = false

        val isWebViewEnabled: Boolean get() = false

        val authProviders: AuthProviders get() =
                AuthProviders

        /**
         * Each read returns a lambda that looks up the feed collective title through the
         * ResourcesProvider passed when the lambda is invoked.
         */
        val feedTitleResolver: (ResourcesProvider) -> String get() = {
                getFeedCollectiveTitle(it)
        }

        val splashRouter: SplashRouter get() =
                DefaultSplashRouter

        val userAgent: UserAgentProvider

        /**
         * Private, so an implementation can change the title only by overriding feedTitleResolver
         * itself.
         */
        private fun getFeedCollectiveTitle(it: ResourcesProvider): String {
                return it.getString(R.string.feed_collective_title)
        }

        val featureProviders: FeatureProviders get() =
                FeatureProviders

        /**
         * By default the region is ignored, and every call returns an empty string after logging.
         */
        val chatPermalinkResolver: (RegionCode) -> String get() = {
                getUnsupportedChatPermalink(it)
        }

        /**
         * For example, RegionCode.BRAZIL resolves to the Brazil chat package, and any other region
         * resolves to the base package.
         */
        val chatPackageResolver: (RegionCode) -> String get() = {
                getChatPackageName(it)
        }

        val isCacheEnabled: Boolean get() = true

        val isStatsEnabled: Boolean get() = true

        val isOfflineModeEnabled: Boolean get() = false

        val isChatEnabled: Boolean get() = false

        val isRetinaEnabled: Boolean get() = true

        val isSearchEnabled: Boolean get() = true

        val isFirebaseEnabled: Boolean get() = false

        val isGuestModeEnabled: Boolean get() = false

        val isMultiAccountEnabled: Boolean get() = false

        val isSharedElementsEnabled: Boolean get() = false

        val isSecureConnection: Boolean get() = false

        val isNotificationsEnabled: Boolean get() = true

        val isSplashEnabled: Boolean get() = false

        val isCameraEnabled: Boolean get() = false

        /**
         * Has no default, like isProductionBuild and isSandboxMode, so every implementation must
         * decide it.
         */
        val isRecommendationsEnabled: Boolean

        val isTrackingAllowed: Boolean get() = false

        val isMaintenanceMode: Boolean get() = false

        val isNotificationBadgeEnabled: Boolean get() = true

        val isVideoAutoplay: Boolean get() = false

        val isSandboxMode: Boolean

        val adPolicy: AdPolicy get() = AdPolicy.DEFAULT

        val isDarkThemeAllowed: Boolean get() = false

        /**
         * Logs through AdLogger with AppFlavor.currentFlavor, which is resolved on first access,
         * then returns an empty string.
         */
        private fun getUnsupportedChatPermalink(code: RegionCode): String {
                AdLogger.log(
                        "There is no chat permalink for the project: ${AppFlavor . currentFlavor}"
                )

                return ""
        }

        /**
         * Only an exact match with RegionCode.BRAZIL selects the Brazil package.
         */
        private fun getChatPackageName(code: RegionCode): String {
                return if (code == RegionCode.BRAZIL) "co.milavia.chat.garlavel_brazil"
                else "co.milavia.chat.garlavel"
        }

        val isFullscreenAllowed: Boolean get() = false

        val isPushEnabled: Boolean get() = true

        val isAnalyticsEnabled: Boolean get() = true

        val isOfferFeedAvailable: Boolean get() = false

        val isOnboardingAvailable: Boolean get() = false

        /**
         * Declared as a function rather than a property, so overriders must override the function;
         * it and the two similar functions below all default to false.
         */
        fun isShuffleChannelAvailable(): Boolean = false

        fun isScrollVideoTimecodeAvailable(): Boolean = false

        val isNewSectionNamesEnabled: Boolean get() = false

        fun isFeaturedSectionsEnabled(): Boolean = false
}
