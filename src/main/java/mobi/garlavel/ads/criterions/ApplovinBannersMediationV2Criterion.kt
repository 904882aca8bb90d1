package mobi.garlavel.ads.criterions

import app.experiments.holder.AppExperiments
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.arch.model.Criterion

/**
 * MAX banners of the second version; the AdMob tier-3 and the adaptive banners take precedence.
 */
@Singleton
class ApplovinBannersMediationV2Criterion @Inject constructor(
    private val experimentsHelper: AppExperiments,
    private val bannerAdmobTier3Criterion: BannerAdmobTier3Criterion,
    private val adaptiveBannerCriterion: AdaptiveBannerCriterion
) : Criterion {

    val isMediationEnabled: Boolean
        get() = experimentsHelper.maxAdsBannersV2Experiment.isEnabled
                && !bannerAdmobTier3Criterion.isMediationEnabled
                && !adaptiveBannerCriterion.isMediationEnabled
}
