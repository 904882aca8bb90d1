/*
 * Maps each header-bidding source and ad format to a concrete adapter instance, typed as either a
 * banner or a native adapter over Bid. Every method has a default body, so an implementer
 * overrides only the sources it wants built differently. Supported pairs construct an engine_v3
 * adapter from the source's data object, often with fixed false values in trailing positions.
 * Pairs with no adapter here return a ProjectInvalid placeholder of the matching banner or native
 * type. The methods share no state and need no call order.
 */
package mobi.garlavel.config

import co.`milavia`.bricks.ads.headerbidding.adapters.BannerHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.NativeHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AmazonHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AmazonVastHBSettings
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.FacebookHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.LiftoffHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.SmaatoHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.VerizonHBData
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.AmazonBannerHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.AmazonNativeMRECHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.AmazonVastHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.AppodealBannerHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.PrebidBannerHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.PrebidNativeMRECHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.PrebidVastHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.SmaatoBannerHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.SmaatoNativeMRECHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.VerizonBannerHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.VerizonMRECHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import com.mopub.nativeads.garlavel.NativeAdSourceType
import mobi.garlavel.config.exception.ProjectInvalidBannerHeaderBiddingAdapter
import mobi.garlavel.config.exception.ProjectInvalidNativeHeaderBiddingAdapter

/**
 * Callers get a BannerHeaderBiddingAdapter or NativeHeaderBiddingAdapter back and never the
 * concrete class, so a placeholder can stand where an adapter is expected.
 */
interface ProjectHeaderBiddingAdapters {

    /**
     * Only the in-house mediation flag reaches the adapter, followed by three fixed false
     * arguments in the constructor's remaining positions.
     */
    fun prebidBannerHeaderBiddingAdapterV3(prebidHBData: PrebidHBData, isAdmobMediationBannerEnabled: Boolean,
                                           isInHouseBannerMediationEnabled: Boolean): BannerHeaderBiddingAdapter<Bid> =
            PrebidBannerHeaderBiddingAdapterV3(prebidHBData, isInHouseBannerMediationEnabled, false, false, false)

    /**
     * The adapter receives the Prebid data, the native source type and one fixed false value.
     */
    fun prebidNativeMRECHeaderBiddingAdapterV3(prebidHBData: PrebidHBData, nativeAdSourceType: NativeAdSourceType): NativeHeaderBiddingAdapter<Bid> =
            PrebidNativeMRECHeaderBiddingAdapterV3(prebidHBData, nativeAdSourceType, false)

    /**
     * The VAST variant takes just the data and the source type, with no extra flags.
     */
    fun prebidVastHeaderBiddingAdapterV3(prebidHBData: PrebidHBData, nativeAdSourceType: NativeAdSourceType): NativeHeaderBiddingAdapter<Bid> =
            PrebidVastHeaderBiddingAdapterV3(prebidHBData, nativeAdSourceType)

    /**
     * wrongSlotsAction is passed to the adapter unchanged as a String callback. The in-house flag
     * comes after it, then three fixed false values.
     */
    fun amazonBannerHeaderBiddingAdapterV3(amazonHBData: AmazonHBData,
                                           wrongSlotsAction: (String) -> Unit,
                                           isAdmobBannerMediationEnabled: Boolean,
                                           isInHouseBannerMediationEnabled: Boolean): BannerHeaderBiddingAdapter<Bid> =
            AmazonBannerHeaderBiddingAdapterV3(amazonHBData, wrongSlotsAction, isInHouseBannerMediationEnabled, false, false, false)

    /**
     * Argument order is the data, the callback, the source type and then a fixed false value.
     */
    fun amazonNativeMRECBiddingAdapterV3(amazonHBData: AmazonHBData,
                                         wrongSlotsAction: (String) -> Unit,
                                         nativeAdSourceType: NativeAdSourceType): NativeHeaderBiddingAdapter<Bid> =
            AmazonNativeMRECHeaderBiddingAdapterV3(amazonHBData, wrongSlotsAction, nativeAdSourceType, false)

    /**
     * This is the only factory that also takes AmazonVastHBSettings, and it is passed right after
     * the Amazon data.
     */
    fun amazonVastBiddingAdapterV3(amazonHBData: AmazonHBData,
                                   amazonVastHBSettings: AmazonVastHBSettings,
                                   wrongSlotsAction: (String) -> Unit, nativeAdSourceType: NativeAdSourceType): NativeHeaderBiddingAdapter<Bid> =
            AmazonVastHeaderBiddingAdapterV3(
                    amazonHBData, amazonVastHBSettings, wrongSlotsAction, nativeAdSourceType
            )

    /**
     * The Verizon banner adapter is built from its data object alone.
     */
    fun verizonBannerHeaderBiddingAdapterV3(verizonHBData: VerizonHBData): BannerHeaderBiddingAdapter<Bid> =
            VerizonBannerHeaderBiddingAdapterV3(verizonHBData)

    /**
     * The MREC variant adds only the native source type.
     */
    fun verizonMRECHeaderBiddingAdapterV3(verizonHBData: VerizonHBData, nativeAdSourceType: NativeAdSourceType): NativeHeaderBiddingAdapter<Bid> =
            VerizonMRECHeaderBiddingAdapterV3(verizonHBData, nativeAdSourceType)

    /**
     * No Facebook adapter is built here. A ProjectInvalidNativeHeaderBiddingAdapter is returned,
     * and overriding this method is how a working one is supplied.
     */
    fun facebookNativeHeaderBiddingAdapterV3(facebookHBData: FacebookHBData, nativeAdSourceType: NativeAdSourceType): NativeHeaderBiddingAdapter<Bid> =
            ProjectInvalidNativeHeaderBiddingAdapter()

    /**
     * The in-house flag is followed by two fixed false values, one fewer than the Prebid and
     * Amazon banner constructors get.
     */
    fun appodealBannerHeaderBiddingAdapterV3(appodealHBData: AppodealHBData, isAdmobMediationBannerEnabled: Boolean,
                                             isInHouseBannerMediationEnabled: Boolean): BannerHeaderBiddingAdapter<Bid> =
            AppodealBannerHeaderBiddingAdapterV3(appodealHBData, isInHouseBannerMediationEnabled, false, false)

    /**
     * The native, MREC and rich-media Appodeal factories all return the same native placeholder
     * type.
     */
    fun appodealNativeHeaderBiddingAdapterV3(appodealHBData: AppodealHBData): NativeHeaderBiddingAdapter<Bid> =
            ProjectInvalidNativeHeaderBiddingAdapter()

    fun appodealNativeMRECHeaderBiddingAdapterV3(appodealHBData: AppodealHBData): NativeHeaderBiddingAdapter<Bid> =
            ProjectInvalidNativeHeaderBiddingAdapter()

    fun appodealNativeRichMediaBiddingAdapterV3(appodealHBData: AppodealHBData): NativeHeaderBiddingAdapter<Bid> =
            ProjectInvalidNativeHeaderBiddingAdapter()

    /**
     * nativeAdSourceType is passed by name, so any constructor parameters not given here take
     * their defaults.
     */
    fun smaatoNativeMRECHeaderBiddingAdapterV3(smaatoHBData: SmaatoHBData, nativeAdSourceType: NativeAdSourceType): NativeHeaderBiddingAdapter<Bid> =
            SmaatoNativeMRECHeaderBiddingAdapterV3(smaatoHBData, nativeAdSourceType = nativeAdSourceType)

    /**
     * Of the banner factories here, this one alone forwards both the AdMob and the in-house
     * mediation flags, in that order.
     */
    fun smaatoBannerHeaderBiddingAdapterV3(smaatoHBData: SmaatoHBData, isAdmobBannerMediationEnabled: Boolean,
                                           isInHouseBannerMediationEnabled: Boolean): BannerHeaderBiddingAdapter<Bid> =
            SmaatoBannerHeaderBiddingAdapterV3(smaatoHBData, isAdmobBannerMediationEnabled,
                    isInHouseBannerMediationEnabled)

    /**
     * Liftoff has no banner adapter here, so a ProjectInvalidBannerHeaderBiddingAdapter is
     * returned.
     */
    fun liftoffBannerHeaderBiddingAdapterV3(liftoffHBData: LiftoffHBData): BannerHeaderBiddingAdapter<Bid> =
            ProjectInvalidBannerHeaderBiddingAdapter()

    /**
     * The Liftoff native MREC request gets the native placeholder, matching the return type.
     */
    fun liftoffNativeMrecHeaderBiddingAdapterV3(liftoffHBData: LiftoffHBData): NativeHeaderBiddingAdapter<Bid> =
            ProjectInvalidNativeHeaderBiddingAdapter()
}
