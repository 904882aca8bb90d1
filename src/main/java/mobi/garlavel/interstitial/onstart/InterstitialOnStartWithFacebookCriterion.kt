package mobi.garlavel.interstitial.onstart

import app.experiments.holder.AppExperiments
import javax.inject.Inject

/**
 * The AdMob interstitial on start with Facebook (the v2 experiment, the clone of the separated
 * activity's settings).
 */
class InterstitialOnStartWithFacebookCriterion @Inject constructor(private val appExperiments: AppExperiments) {
    val isEnabled: Boolean
        get() = appExperiments.admobInterstitialSeparatedActivityClone.isNotVariantA
}
