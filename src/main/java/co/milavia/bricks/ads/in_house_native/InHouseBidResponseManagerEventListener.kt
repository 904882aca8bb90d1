/*
 * Turns a placement's native ad events into at most one bidLose call on its header-bidding
 * controller. NativeAdsRecyclerManager makes one of these in its init and registers it under its
 * source type with NativeAdEventsObserver. In detach, the manager calls onNativeAdCleared on it
 * and then unregisters it; onNativeAdCleared does nothing here.
 */
package co.`milavia`.bricks.ads.in_house_native

import co.`milavia`.bricks.ads.headerbidding.controllers.INativeInHouseHeaderBiddingLoaderController
import com.common.interfaces.AdCreativeIdBundle
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdEventsListener
import com.common.interfaces.NativeAdType
import com.common.interfaces.NativeErrorInfo
import com.common.models.NativeRevenueData

/**
 * Tells the header-bidding controller of an in-house placement when its bids lost: a request of
 * the placement was filled by an ad that is no bid, or failed as a whole. A filled bid is used up
 * by its waterfall, so nothing is told then.
 */
class InHouseBidResponseManagerEventListener(
    private val controller: INativeInHouseHeaderBiddingLoaderController
) : NativeAdEventsListener {

    /**
     * A loaded ad whose ICustomEventNative reports isBidding false came from a plain waterfall
     * entry, so the pending bids lost; an ad that is a bid makes no call.
     */
    override fun onNativeAdLoaded(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) {
        if (!iCustomEventNative.isBidding) controller.bidLose()
    }

    /**
     * A request that failed as a whole counts as a loss too, whatever its NativeErrorInfo says.
     */
    override fun onNativeAdFailed(nativeErrorInfo: NativeErrorInfo) = controller.bidLose()

    /**
     * This and the remaining callbacks change nothing, including per-network failures and
     * timeouts: only the final loaded or failed outcome of a request can report a loss.
     */
    override fun onNativeAdRequested(str: String?) = Unit

    override fun onNativeAdAttemptSuccess(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) = Unit

    override fun onNativeAdCleared() = Unit

    override fun onNativeAdImpressed(
        iCustomEventNative: ICustomEventNative,
        nativeAdType: NativeAdType,
        str: String,
        adCreativeIdBundle: AdCreativeIdBundle?
    ) = Unit

    override fun onNativeAdClicked(iCustomEventNative: ICustomEventNative?, nativeAdType: NativeAdType, str: String) = Unit

    override fun onNativeAdRevenue(
        iCustomEventNative: ICustomEventNative?,
        str: String?,
        adCreativeIdBundle: AdCreativeIdBundle?,
        nativeRevenueData: NativeRevenueData?,
        str2: String?
    ) = Unit

    override fun onNativeAdExpired(iCustomEventNative: ICustomEventNative?, str: String) = Unit

    override fun onNativeAdLost(iCustomEventNative: ICustomEventNative?, str: String) = Unit

    override fun onNativeAdNetworkRequested(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) = Unit

    override fun onNativeAdNetworkFailed(
        iCustomEventNative: ICustomEventNative,
        nativeAdType: NativeAdType,
        str: String,
        nativeErrorInfo: NativeErrorInfo
    ) = Unit

    override fun onNativeAdNetworkTimed(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) = Unit
}
