/*
 * Decides from experiment settings whether post-bid runs for banner and native ads, and in which
 * of two modes. For each format, the experiment's isAfterMediation flag chooses between the V1
 * mode (false) and the mediation mode (true). Both modes are off whenever the extended waterfall
 * is enabled for that format. Every value is read from the experiment helpers on each call, not
 * cached.
 */
package mobi.garlavel.ads.headerbidding.postbid

import javax.inject.Inject
import mobi.garlavel.ads.criterions.ExtendedWaterfallCriterion
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class PostBidManager @Inject constructor(
    private val abExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val extendedWaterfallCriterion: ExtendedWaterfallCriterion
) {

    /**
     * At most one of the two modes can be true, because they require opposite isAfterMediation
     * values.
     */
    fun isPostBidBannerEnabled() = isPostBidV1BannerEnabled() || isPostBidBannerMediationEnabled()

    fun isPostBidNativeEnabled() = isPostBidV1NativeEnabled() || isPostBidNativeMediationEnabled()

    /**
     * Floor increment for banner post-bid, passed through from the experiment unchanged.
     */
    val bannerBidFloorMultiplierPercents: Double
        get() = abExperimentsHelper.appodealPostBidBanner.floorIncrementPercent

    val nativeBidFloorMultiplierPercents: Double
        get() = abExperimentsHelper.appodealPostBidNative.floorIncrementPercent

    /**
     * Example: post-bid enabled, isAfterMediation false, extended waterfall for banners off gives
     * true. Turning on the extended waterfall for banners turns this off.
     */
    fun isPostBidV1BannerEnabled() =
        abExperimentsHelper.appodealPostBidBanner.isPostBidEnabled
                && !abExperimentsHelper.appodealPostBidBanner.isAfterMediation
                && !extendedWaterfallCriterion.isEnabledForBanners

    fun isPostBidV1NativeEnabled() =
        abExperimentsHelper.appodealPostBidNative.isPostBidEnabled
                && !abExperimentsHelper.appodealPostBidNative.isAfterMediation
                && !extendedWaterfallCriterion.isEnabledForNative

    /**
     * Same as the V1 check, but requires isAfterMediation to be true.
     */
    fun isPostBidBannerMediationEnabled() =
        abExperimentsHelper.appodealPostBidBanner.isPostBidEnabled
                && abExperimentsHelper.appodealPostBidBanner.isAfterMediation
                && !extendedWaterfallCriterion.isEnabledForBanners

    fun isPostBidNativeMediationEnabled() =
        abExperimentsHelper.appodealPostBidNative.isPostBidEnabled
                && abExperimentsHelper.appodealPostBidNative.isAfterMediation
                && !extendedWaterfallCriterion.isEnabledForNative
}
