package mobi.garlavel.app.start.regular

import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup
import com.miteza.util.MiteZaParamsProxy
import javax.inject.Inject
import mobi.garlavel.ads.double_native.DoubleNativeConfig
import mobi.garlavel.ads.headerbidding.postbid.PostBidManager
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.inHouseNative.InHouseNativeCommentsConfig
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Hands the in-house ads' params to their proxy (MiteZaParamsProxy), as MopubProductParamsStartup
 * does for the ad networks' one: the creatives' timeout and the native placements' switches, which
 * the header-bidding adapters read at each request. It runs once the start's features and
 * experiments are in place.
 */
class MiteZaProductParamsStartup(init: () -> Init) : LazyStartup(init) {

    private val dependencies: List<Class<out Startup>> =
        listOf(
            DIStartup::class.java,
            FeaturesSwapStartup::class.java,
            ExperimentsSwapStartup::class.java
        )

    override fun dependencies(): List<Class<out Startup>> = dependencies

    class Init @Inject constructor(
        private val biddingHelper: BiddingExperimentHelper,
        featuresHelper: GarlaVelAppFeaturesHelper,
        experimentsHelper: GarlaVelAppExperimentsHelper,
        private val criterion: InHouseNativeCriterion,
        private val maxCommentsConfig: MaxInCommentsConfig,
        commentsConfig: InHouseNativeCommentsConfig,
        doubleNativeConfig: DoubleNativeConfig,
        postBidManager: PostBidManager
    ) : LazyStartup.Initialization {

        override suspend fun performInit() {
            MiteZaParamsProxy.creativesRequestTimeoutMillis = biddingHelper.creativesRequestTimeoutMillis
            MiteZaParamsProxy.isInHouseFeedNativeEnabled = { criterion.isInHouseNativeEnabled }
            MiteZaParamsProxy.isApplovinNativeCommentsMediationEnabled = { maxCommentsConfig.isMaxMediationEnabled }
        }
    }
}
