/*
 * A/B experiment; only group B enables it, so users the backend skips stay off.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class AppodealVast : GarlaVelExperiment(AdsExperimentNames.APPODEAL_VAST) {

    val isExperimentEnabled: Boolean
        get() = isVariantB()
}
