/*
 * Implements PaidSubscriptionFeatures from this flag's parameters, so code typed against that
 * interface can read either this class or PaidSubscriptionSettings; both use the same parameter
 * keys and defaults.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment
import subscription.PaidSubscriptionFeatures

class PaidSubscriptionReviewSettings : BaseExperiment(
    flagKey = "2024_03_19_paid_subscription_android_review"
), PaidSubscriptionFeatures {
    override val noAdsFeature: String by parameter("no_ads_feature", "")
    override val saveVideosFeature: String by parameter("save_videos_feature", "")
    override val appIconFeature: String by parameter("app_icon_feature", "")
    override val premiumBadgeFeature: String by parameter("premium_badge_feature", "")
    override val colorNicknameFeature: String by parameter("color_nickname_feature", "")
    /**
     * Only this field has a non-empty default.
     */
    override val defaultTab: String by parameter("default_tab", "plus")

    val isEnabled: Boolean get() = !isVariantA()
}
