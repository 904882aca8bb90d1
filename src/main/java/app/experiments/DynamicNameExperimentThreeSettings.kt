package app.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.BaseExperiment

/**
 * The flag key comes from AdsExperimentNames; enabled for every variant except A.
 */
class DynamicNameExperimentThreeSettings : BaseExperiment(
    flagKey = AdsExperimentNames.INTERSTITIAL_ON_SHARE
) {
    val isEnabled: Boolean get() = !isVariantA()
}
