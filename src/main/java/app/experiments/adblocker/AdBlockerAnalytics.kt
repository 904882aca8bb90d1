package app.experiments.adblocker

import mobi.garlavel.app.settings.entities.BaseExperiment

/** Whether the ads that an ad blocker keeps from loading are reported: every group but A. */
class AdBlockerAnalytics : BaseExperiment("ad_blocker_analytics_android") {
    val isEnabled: Boolean
        get() = !isVariantA
}
