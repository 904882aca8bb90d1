/*
 * Exposes one flag for the Liftoff ads experiment, named from the shared ads experiment names,
 * true only in variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * b - enable, a - disable
 *
 */
open class LiftoffAds : GarlaVelExperiment(AdsExperimentNames.LIFTOFF_ADS) {

    val isLiftoffAdsEnabled: Boolean
        get() = isVariantB()
}
