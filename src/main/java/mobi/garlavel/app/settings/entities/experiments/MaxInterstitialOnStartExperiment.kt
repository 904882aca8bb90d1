package mobi.garlavel.app.settings.entities.experiments

import java.util.concurrent.TimeUnit
import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * The MAX interstitial on start, shown in its separated activity.
 * a - disable, b - enable
 */
open class MaxInterstitialOnStartExperiment : GarlaVelExperiment(AdsExperimentNames.MAX_INTERSTITIAL_ON_START) {
    val coolDownPeriod: Long by parameter("cooldown_period", TimeUnit.MINUTES.toMillis(5))

    fun isExperimentEnabled(): Boolean = !isVariantA()
}
