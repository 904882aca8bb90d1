package app.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.BaseExperiment

class DynamicNameExperimentTwoSettings : BaseExperiment(
    flagKey = AdsExperimentNames.INTERSTITIAL_ON_SAVE
) {
    /**
     * The flag key comes from AdsExperimentNames; enabled for every variant except A.
     */
    val isEnabled: Boolean get() = !isVariantA()
}
