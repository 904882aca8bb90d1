/*
 * Implements every callback of the native report listener as a no-op, so a placement can be given
 * a listener that records nothing and never touches the report holders.
 */
package mobi.garlavel.ads.report

import com.common.interfaces.AdCreativeIdBundle
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdType
import com.common.interfaces.NativeErrorInfo
import com.common.models.NativeRevenueData

/**
 * The report listener of a placement whose ads can't be reported: it notes nothing.
 */
class FakeNativeReportListener : NativeReportListener {
    /**
     * Each override below returns Unit without reading its arguments, so null strings, null
     * creative bundles and null revenue data are all accepted with no effect.
     */
    override fun onNativeAdRequested(str: String?) = Unit
    override fun onNativeAdAttemptSuccess(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) = Unit
    override fun onNativeAdLoaded(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) = Unit
    override fun onNativeAdFailed(nativeErrorInfo: NativeErrorInfo) = Unit
    override fun onNativeAdCleared() = Unit
    /**
     * The real watcher uses this impression callback to note the shown ad's network and creative;
     * here it is dropped, so a later report carries whatever the holder last held.
     */
    override fun onNativeAdImpressed(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String, adCreativeIdBundle: AdCreativeIdBundle?) = Unit
    override fun onNativeAdClicked(iCustomEventNative: ICustomEventNative?, nativeAdType: NativeAdType, str: String) = Unit
    override fun onNativeAdRevenue(iCustomEventNative: ICustomEventNative?, str: String?, adCreativeIdBundle: AdCreativeIdBundle?, nativeRevenueData: NativeRevenueData?, str2: String?) = Unit
    override fun onNativeAdExpired(iCustomEventNative: ICustomEventNative?, str: String) = Unit
    override fun onNativeAdLost(iCustomEventNative: ICustomEventNative?, str: String) = Unit
    override fun onNativeAdNetworkRequested(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) = Unit
    override fun onNativeAdNetworkFailed(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String, nativeErrorInfo: NativeErrorInfo) = Unit
    override fun onNativeAdNetworkTimed(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) = Unit
}
