/*
 * Chooses and builds the banner ad manager for an activity. The criteria are checked in a fixed
 * order: in-house mediation, then the Admob criterion, then the Max criterion, with
 * RotationBannerManager as the fallback when none is enabled. The in-house, Google and rotation
 * branches each get a fresh RotationParams from createRotationParams, built from the bidding
 * experiment timings. Only the in-house and rotation managers receive test-mode extras after
 * construction.
 */
package mobi.garlavel.ads

import android.app.Activity

import co.`milavia`.bricks.ads.AdExtraData
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.common.WrongRevenueTracker
import co.`milavia`.bricks.ads.google.AdmobMediationInitializer
import co.`milavia`.bricks.ads.google.banner.GoogleBannerManager
import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseController
import co.`milavia`.bricks.ads.headerbidding.controllers.IBannerHeaderBiddingController
import co.`milavia`.bricks.ads.in_house_mediation.InHouseMediationBannerManager
import co.`milavia`.bricks.ads.maxbanner.InnerMaxImpressionListener
import co.`milavia`.bricks.ads.maxbanner.MaxBannerManager
import co.`milavia`.bricks.ads.rotation.RotationBannerManager
import co.`milavia`.bricks.ads.rotation.RotationParams
import co.`milavia`.bricks.ads.rotation.RotationType
import co.`milavia`.bricks.rx.Initializer

import com.google.gson.Gson

import javax.inject.Inject

import mobi.garlavel.ads.criterions.AdmobBannerMediationCriterion
import mobi.garlavel.ads.criterions.MaxBannerMediationCriterion
import mobi.garlavel.ads.ids.AdIdsProvider
import mobi.garlavel.ads.in_house_mediation.InHouseBannerMediationCriterion
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.debugpanel.ads.TestModeMopubManager
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.helpers.VersionNameProvider

@ActivityScope
class AdFactory @Inject constructor(
    private val bannerHeaderBiddingController: IBannerHeaderBiddingController,
    private val adInitializer: Initializer,
    private val adIdsProvider: AdIdsProvider,
    private val userDataProvider: IUserDataProvider,
    private val bidResponseController: BidResponseController,
    private val testModeMopubManager: TestModeMopubManager,
    private val biddingExperimentHelper: BiddingExperimentHelper,
    private val experimentHelper: GarlaVelAppExperimentsHelper,
    private val maxBannerMediationCriterion: MaxBannerMediationCriterion,
    private val innerMaxImpressionListener: InnerMaxImpressionListener,
    private val wrongRevenueTracker: WrongRevenueTracker,
    private val abExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val admobBannerMediationCriterion: AdmobBannerMediationCriterion,
    private val admobMediationInitializer: AdmobMediationInitializer,
    private val inHouseBannerMediationCriterion: InHouseBannerMediationCriterion,
    private val gson: Gson
) {

    /**
     * Builds a new manager on every call and keeps no reference to it in the factory.
     */
    fun instanceBannerManager(activity: Activity): BannerAdManagerBase {
        val adManager: BannerAdManagerBase

        // The first enabled criterion wins. For example, if both in-house and Max mediation are
        // enabled, an InHouseMediationBannerManager is returned and the Max check is never
        // reached.
        if (inHouseBannerMediationCriterion.isMediationEnabled) {
            adManager = InHouseMediationBannerManager(
                activity,
                bannerHeaderBiddingController,
                createRotationParams(),
                adInitializer,
                userDataProvider,
                bidResponseController
            )
            // Test-mode extras are applied after construction, and only in this branch and the
            // rotation fallback.
            adManager.setTestModeExtras(testModeMopubManager.getBannersTestModeExtras())
        } else if (admobBannerMediationCriterion.isMediationEnabled) {
            // The ad unit comes from the admobBannerMediation experiment rather than from
            // adIdsProvider.
            adManager = GoogleBannerManager(
                activity,
                abExperimentsHelper.admobBannerMediation.bannerAdUnit,
                admobMediationInitializer,
                createRotationParams(),
                bannerHeaderBiddingController,
                gson,
                wrongRevenueTracker,
                adInitializer
            )
        } else if (maxBannerMediationCriterion.isMediationEnabled) {
            // The ad unit is read through experimentHelper and the SDK key through
            // abExperimentsHelper, both from maxAdsBannersExperiment. The literal false is passed
            // positionally.
            adManager = MaxBannerManager(
                activity,
                adInitializer,
                experimentHelper.maxAdsBannersExperiment.bannerAdUnit,
                innerMaxImpressionListener,
                false,
                wrongRevenueTracker,
                abExperimentsHelper.maxAdsBannersExperiment.sdkKey
            )
        } else {
            // This fallback is reached when no mediation criterion is enabled. It is the only
            // branch that uses the ids from adIdsProvider, plus extra data holding the app version
            // name and a fixed number.
            adManager = RotationBannerManager(
                activity,
                bannerHeaderBiddingController,
                adIdsProvider.mopubIds,
                createRotationParams(),
                AdExtraData(VersionNameProvider.versionName, 1129846),
                adInitializer,
                userDataProvider,
                bidResponseController
            )
            adManager.setTestModeExtras(testModeMopubManager.getBannersTestModeExtras())
        }
        return adManager
    }

    /**
     * The three bidding timings are read at call time, so a changed experiment value takes effect
     * the next time a manager is built. The remaining arguments are fixed: a single ad view
     * rotation type, the positional values 2, 1, Int.MAX_VALUE and false.
     */
    private fun createRotationParams(): RotationParams {
        val biddingExperimentRefreshBackgroundTimeInMillis =
            biddingExperimentHelper.biddingExperimentRefreshBackgroundTimeInMillis
        val biddingExperimentRotationRateInMillis =
            biddingExperimentHelper.biddingExperimentRotationRateInMillis
        val biddingExperimentRetryRateMillis =
            biddingExperimentHelper.biddingExperimentRetryRateMillis

        return RotationParams(
            RotationType.SINGLE_AD_VIEW, biddingExperimentRefreshBackgroundTimeInMillis,
            biddingExperimentRotationRateInMillis, 2, 1, Int.MAX_VALUE,
            false, biddingExperimentRetryRateMillis
        )
    }
}
