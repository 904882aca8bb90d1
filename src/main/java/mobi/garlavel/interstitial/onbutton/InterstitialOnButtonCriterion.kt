package mobi.garlavel.interstitial.onbutton

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

/**
 * The interstitial behind a feed button: shown with an ad unit in variants B and C; native ads stay
 * in the feed beside it only in C.
 */
@Singleton
class InterstitialOnButtonCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {

    val isInterstitialButtonElementCanBeShown: Boolean
        get() = experimentsHelper.interstitialOnButton.let { !it.isVariantA() && it.adUnit.isNotEmpty() }

    val isNativeAdEnabled: Boolean
        get() = !isInterstitialButtonElementCanBeShown || experimentsHelper.interstitialOnButton.isVariantC()

    val adUnit: String
        get() = experimentsHelper.interstitialOnButton.adUnit

    val firstPosition: Int
        get() = experimentsHelper.interstitialOnButton.firstPosition.toInt()

    val interval: Int
        get() = experimentsHelper.interstitialOnButton.interval.toInt()
}
