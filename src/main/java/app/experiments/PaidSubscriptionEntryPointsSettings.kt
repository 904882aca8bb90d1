/*
 * Reads one boolean per subscription entry point, each false unless the experiment sets it; the
 * class has no variant-based switch of its own.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class PaidSubscriptionEntryPointsSettings : BaseExperiment(
    flagKey = "2024_03_19_paid_subscription_entry_points_android"
) {
    val isAdReportEntryEnabled: Boolean by parameter("ad_report_entry", false)
    val isMainEntryEnabled: Boolean by parameter("main_entry", false)
    val isElementEntryEnabled: Boolean by parameter("element_entry", false)
    val isSaveVideoEntryEnabled: Boolean by parameter("save_video_entry", false)
    val isHideAdsEntryEnabled: Boolean by parameter("hide_ads_entry", false)
}
