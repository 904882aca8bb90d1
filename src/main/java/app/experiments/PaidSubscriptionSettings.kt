/*
 * Fills the PaidSubscriptionFeatures values from this flag's parameters and adds an on-switch for
 * every variant except A; keys and defaults match PaidSubscriptionReviewSettings, and only the
 * flag key differs.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment
import subscription.PaidSubscriptionFeatures

class PaidSubscriptionSettings : BaseExperiment(
    flagKey = "2024_03_19_paid_subscription_android"
), PaidSubscriptionFeatures {
    /**
     * Feature strings default to empty when the experiment omits them.
     */
    override val noAdsFeature: String by parameter("no_ads_feature", "")
    override val saveVideosFeature: String by parameter("save_videos_feature", "")
    override val appIconFeature: String by parameter("app_icon_feature", "")
    override val premiumBadgeFeature: String by parameter("premium_badge_feature", "")
    override val colorNicknameFeature: String by parameter("color_nickname_feature", "")
    override val defaultTab: String by parameter("default_tab", "plus")
    val isEnabled: Boolean get() = !isVariantA()
}
