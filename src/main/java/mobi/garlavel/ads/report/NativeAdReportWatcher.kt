/*
 * Listens to two native event feeds, the common one through NativeReportListener and MoPub's, and
 * passes only the shown ad on to the shared NativeAdReportInfoHolder. On the common feed the
 * impression gives the network name and a creative bundle. On the MoPub feed the load is used
 * instead, and no creative is known. All other callbacks of both feeds do nothing. The holder
 * keeps one ad, so the latest call from either feed wins.
 */
package mobi.garlavel.ads.report

import com.common.interfaces.AdCreativeIdBundle
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdType
import com.common.interfaces.NativeErrorInfo
import com.common.models.NativeRevenueData
import com.mopub.nativeads.CustomEventNative
import javax.inject.Inject
import com.mopub.nativeads.events.NativeAdEventsListener as MoPubNativeAdEventsListener
import com.mopub.nativeads.events.NativeAdType as MoPubNativeAdType
import com.mopub.nativeads.garlavel.NativeErrorInfo as MoPubNativeErrorInfo

/**
 * Notes each native ad that is shown (its network and creative) for a report of that ad.
 */
class NativeAdReportWatcher @Inject constructor(
    private val infoHolder: NativeAdReportInfoHolder
) : NativeReportListener, MoPubNativeAdEventsListener {

    /**
     * str is stored as the tier name; a null creative bundle sets creativeInfo to null rather than
     * keeping the previous ad's value.
     */
    override fun onNativeAdImpressed(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String, adCreativeIdBundle: AdCreativeIdBundle?) {
        infoHolder.onShown(str, adCreativeIdBundle?.toStringReport())
    }

    /**
     * Requests, loads, failures, clicks, revenue, expiry and losses on the common feed leave the
     * holder unchanged.
     */
    override fun onNativeAdRequested(str: String?) = Unit
    override fun onNativeAdAttemptSuccess(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) = Unit
    override fun onNativeAdLoaded(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) = Unit
    override fun onNativeAdFailed(nativeErrorInfo: NativeErrorInfo) = Unit
    override fun onNativeAdCleared() = Unit
    override fun onNativeAdClicked(iCustomEventNative: ICustomEventNative?, nativeAdType: NativeAdType, str: String) = Unit
    override fun onNativeAdRevenue(iCustomEventNative: ICustomEventNative?, str: String?, adCreativeIdBundle: AdCreativeIdBundle?, nativeRevenueData: NativeRevenueData?, str2: String?) = Unit
    override fun onNativeAdExpired(iCustomEventNative: ICustomEventNative?, str: String) = Unit
    override fun onNativeAdLost(iCustomEventNative: ICustomEventNative?, str: String) = Unit
    override fun onNativeAdNetworkRequested(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) = Unit
    override fun onNativeAdNetworkFailed(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String, nativeErrorInfo: NativeErrorInfo) = Unit
    override fun onNativeAdNetworkTimed(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) = Unit

    // The MoPub-era feed names no impressions; its loads are the nearest it tells of.
    override fun onNativeAdLoaded(customEventNative: CustomEventNative, customEventNativeAdType: MoPubNativeAdType, adUnitId: String) {
        // The network's tierName is preferred; when it is null, the MoPub ad type's enum name is
        // used instead, and creativeInfo is cleared to null.
        infoHolder.onShown(customEventNative.tierName ?: customEventNativeAdType.name, null)
    }

    /**
     * MoPub failures and timeouts are ignored, so the previously noted ad stays in the holder.
     */
    override fun onNativeAdFailed(errorInfo: MoPubNativeErrorInfo) = Unit
    override fun onNativeAdNetworkFailed(customEventNative: CustomEventNative, customEventNativeAdType: MoPubNativeAdType, adUnitId: String, errorInfo: MoPubNativeErrorInfo) = Unit
    override fun onNativeAdNetworkTimed(customEventNative: CustomEventNative, customEventNativeAdType: MoPubNativeAdType, adUnitId: String) = Unit
}
