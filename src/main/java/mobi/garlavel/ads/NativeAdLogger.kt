/*
 * Implements the MoPub native-ad events listener by turning each of its five callbacks into one
 * debug line under a fixed tag through Timber. It logs only between attach and detach on a
 * manager, and it keeps no state of its own between events.
 */
package mobi.garlavel.ads

import co.`milavia`.bricks.ads.NativeAdManagerBase
import com.mopub.nativeads.CustomEventNative
import com.mopub.nativeads.events.NativeAdEventsListener
import com.mopub.nativeads.events.NativeAdType
import com.mopub.nativeads.garlavel.NativeErrorInfo
import javax.inject.Inject
import timber.log.Timber

/**
 * Writes the loads and failures of a feed's native ads to the log while it is attached to the
 * feed's manager.
 */
class NativeAdLogger @Inject constructor() : NativeAdEventsListener {

    /**
     * Registers this same instance; detach must be given the same manager, or the listener stays
     * registered there and keeps logging.
     */
    fun attach(manager: NativeAdManagerBase) = manager.addEventsListener(this)

    fun detach(manager: NativeAdManagerBase) = manager.removeEventsListener(this)

    /**
     * The ad's tier name goes in parentheses, e.g. "loaded <type> (<tier>) for <ad unit>".
     */
    override fun onNativeAdLoaded(customEventNative: CustomEventNative, customEventNativeAdType: NativeAdType, adUnitId: String) =
        log("loaded $customEventNativeAdType (${customEventNative.tierName}) for $adUnitId")

    override fun onNativeAdFailed(errorInfo: NativeErrorInfo) = log("failed: $errorInfo")

    override fun onNativeAdCleared() = log("cleared")

    override fun onNativeAdNetworkFailed(customEventNative: CustomEventNative, customEventNativeAdType: NativeAdType, adUnitId: String, errorInfo: NativeErrorInfo) =
        log("network $customEventNativeAdType failed for $adUnitId: $errorInfo")

    override fun onNativeAdNetworkTimed(customEventNative: CustomEventNative, customEventNativeAdType: NativeAdType, adUnitId: String) =
        log("network $customEventNativeAdType timed out for $adUnitId")

    /**
     * Timber.tag applies only to the next log call, so it is set on every message; d logs at debug
     * level.
     */
    private fun log(message: String) = Timber.tag(TAG).d(message)

    private companion object {
        const val TAG = "NativeAd"
    }
}
