package mobi.garlavel.app.ab.params

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * a - no native ads in comment replies, other variants - ads from [mopubId].
 */
open class AdsInRepliesExperiment : GarlaVelExperiment(AdsExperimentNames.ADS_IN_REPLIES) {

    val mopubId: String by parameter("mopub_id", "")

    val isAdsInRepliesEnabled: Boolean
        get() = !isVariantA()
}
