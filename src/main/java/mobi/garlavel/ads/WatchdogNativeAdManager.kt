/*
 * Feeds the WatchdogAdManager base with the two facts it decides on. Impression callbacks of the
 * common native listener record the network name passed as str. The touch listener on attached ad
 * views and the SDK's click callback both record the click time. It implements both the common
 * listener and MoPub's listener, and every other callback of either one does nothing. Because the
 * class is a singleton, one touch listener instance is shared by all ad views.
 */
package mobi.garlavel.ads

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.common.interfaces.AdCreativeIdBundle
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdEventsListener
import com.common.interfaces.NativeAdType
import com.common.interfaces.NativeErrorInfo
import com.common.models.NativeRevenueData
import javax.inject.Inject
import javax.inject.Singleton
import com.mopub.nativeads.CustomEventNative
import com.mopub.nativeads.events.NativeAdEventsListener as MoPubNativeAdEventsListener
import com.mopub.nativeads.events.NativeAdType as MoPubNativeAdType
import com.mopub.nativeads.garlavel.NativeErrorInfo as MoPubNativeErrorInfo

/**
 * The watchdog of the feeds' and comments' native ads: learns the shown ad's network from the
 * ad events and the user's touches from the ad views it is attached to.
 */
@Singleton
class WatchdogNativeAdManager @Inject constructor() : WatchdogAdManager(), NativeAdEventsListener, MoPubNativeAdEventsListener {

    /**
     * Lint's ClickableViewAccessibility rule warns when onTouch does not call performClick; this
     * listener never does.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = View.OnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN) onUserClick()
        // Returning false leaves the touch unconsumed, so the view and the ad SDK still handle the
        // click themselves.
        false
    }

    fun attachAdClickListener(adView: View) {
        // A View holds a single OnTouchListener, so this replaces any touch listener the ad view
        // already had.
        adView.setOnTouchListener(touchListener)
    }

    fun detachAdClickListener(adView: View) {
        // Clears whatever touch listener the view has, even one set by someone else.
        adView.setOnTouchListener(null)
    }

    fun onAdAttached(adView: View) {
        attachAdClickListener(adView)
    }

    fun onAdDetached(adView: View) {
        detachAdClickListener(adView)
    }

    /**
     * The base ignores an empty str, so an impression without a network name keeps the previous
     * lastShownAdNet.
     */
    override fun onNativeAdImpressed(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String, adCreativeIdBundle: AdCreativeIdBundle?) {
        onAdNetShown(str)
    }

    /**
     * Second path to the click time besides the touch listener; the ad object may be null and is
     * not used.
     */
    override fun onNativeAdClicked(iCustomEventNative: ICustomEventNative?, nativeAdType: NativeAdType, str: String) {
        onUserClick()
    }

    /**
     * These callbacks carry nothing the watchdog decides on.
     */
    override fun onNativeAdRequested(str: String?) = Unit
    override fun onNativeAdAttemptSuccess(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) = Unit
    override fun onNativeAdLoaded(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) = Unit
    override fun onNativeAdFailed(nativeErrorInfo: NativeErrorInfo) = Unit
    override fun onNativeAdCleared() = Unit
    override fun onNativeAdRevenue(iCustomEventNative: ICustomEventNative?, str: String?, adCreativeIdBundle: AdCreativeIdBundle?, nativeRevenueData: NativeRevenueData?, str2: String?) = Unit
    override fun onNativeAdExpired(iCustomEventNative: ICustomEventNative?, str: String) = Unit
    override fun onNativeAdLost(iCustomEventNative: ICustomEventNative?, str: String) = Unit
    override fun onNativeAdNetworkRequested(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) = Unit
    override fun onNativeAdNetworkFailed(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String, nativeErrorInfo: NativeErrorInfo) = Unit
    override fun onNativeAdNetworkTimed(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) = Unit

    /**
     * MoPub overloads, told apart from the common ones by the MoPub parameter types. Since all of
     * them are no-ops, MoPub events never change the shown network or the click time.
     */
    override fun onNativeAdLoaded(customEventNative: CustomEventNative, customEventNativeAdType: MoPubNativeAdType, adUnitId: String) = Unit
    override fun onNativeAdFailed(errorInfo: MoPubNativeErrorInfo) = Unit
    override fun onNativeAdNetworkFailed(customEventNative: CustomEventNative, customEventNativeAdType: MoPubNativeAdType, adUnitId: String, errorInfo: MoPubNativeErrorInfo) = Unit
    override fun onNativeAdNetworkTimed(customEventNative: CustomEventNative, customEventNativeAdType: MoPubNativeAdType, adUnitId: String) = Unit
}
