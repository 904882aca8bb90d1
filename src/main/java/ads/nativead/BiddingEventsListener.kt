/*
 * Forwards native ad load and show outcomes to a header bidding controller, keyed by a persistent
 * id read from the ad's extras. Error and reset callbacks do nothing. Load and show callbacks
 * report only for events flagged as bidding, except that showing a non-bidding ad reports
 * onNonBiddingAd.
 */
package ads.nativead

import com.common.models.AdData
import headerbidding.HeaderBiddingController
import nativeads.ErrorInfo
import nativeads.AdType
import nativeads.NativeEvent
import nativeads.NativeEventsListener
import app.utils.AppLogger

/**
 * Listener that tracks events for network bidding.
 * Requires a bidding instance to process the bidding result.
 */
class BiddingEventsListener(private val nativeHeaderBiddingController: HeaderBiddingController) : NativeEventsListener {

    override fun onNativeError(errorInfo: ErrorInfo) {
        // Do nothing
    }

    override fun onNativeReset() {
        // Do nothing
    }

    /**
     * A failed load and a failed show are both reported as the same bidding failure.
     */
    override fun onAdLoadFailed(eventNative: NativeEvent, adType: AdType, tierName: String, errorInfo: ErrorInfo) {
        if (eventNative.isBidding) {
            nativeHeaderBiddingController.onBiddingFailure(extractPersistentId(eventNative.adData))
        }
    }

    override fun onAdLoaded(eventNative: NativeEvent, adType: AdType, tierName: String) {
        if (eventNative.isBidding) {
            nativeHeaderBiddingController.onBiddingSuccess(extractPersistentId(eventNative.adData))
        }
    }

    override fun onAdShowFailed(eventNative: NativeEvent, adType: AdType, tierName: String, errorInfo: ErrorInfo) {
        if (eventNative.isBidding) {
            nativeHeaderBiddingController.onBiddingFailure(extractPersistentId(eventNative.adData))
        }
    }

    /**
     * This is the only callback that notifies the controller for non-bidding ads as well.
     */
    override fun onAdShown(eventNative: NativeEvent, adType: AdType, tierName: String) {
        if (eventNative.isBidding) {
            nativeHeaderBiddingController.onBiddingSuccess(extractPersistentId(eventNative.adData))
        } else {
            nativeHeaderBiddingController.onNonBiddingAd()
        }
    }

    /**
     * Yields null when adData, its extras or the key is missing, or when the stored value is not a
     * Long. For example, an Int under the key becomes null through the safe cast. The null id is
     * still passed on to the controller, and only a debug line is logged.
     */
    private fun extractPersistentId(adData: AdData?): Long? {
        val persistentId = adData?.extras?.get("miteZaBidPersistentId") as? Long
        if (persistentId == null) {
            AppLogger.debug("Persistent id is null for bidding ad: ${adData?.adName}")
        }
        return persistentId
    }
}
