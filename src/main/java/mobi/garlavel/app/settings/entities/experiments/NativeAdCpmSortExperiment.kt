package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Native ad caches sorted by CPM: any group but a keeps the cached ads sorted by their price.
 */
class NativeAdCpmSortExperiment : GarlaVelExperiment(AdsExperimentNames.NATIVE_AD_CPM_SORT) {
    val isSortEnabled: Boolean
        get() = !isVariantA()
}
