package app.experiments

import mobi.garlavel.app.settings.entities.ExperimentSettings

/**
 * Enables the no-hide-banner behaviour for every variant except A.
 */
class NoHideBannerSettings : ExperimentSettings(
    name = "2024_08_28_no_hide_banner",
) {

    fun isNoHideBannerEnabled(): Boolean {
        return !isVariantA
    }
}
