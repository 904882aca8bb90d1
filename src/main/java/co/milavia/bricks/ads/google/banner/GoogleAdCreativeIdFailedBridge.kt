package co.`milavia`.bricks.ads.google.banner

import com.common.interfaces.AdCreativeIdBundle

/**
 * Holds the creative id bundle of a failed ad until it is polled.
 * Only the first bundle is kept while the cache is not empty.
 */
class GoogleAdCreativeIdFailedBridge private constructor() {

    companion object {
        private val lazyInstance = lazy { GoogleAdCreativeIdFailedBridge() }
        fun getInstance(): GoogleAdCreativeIdFailedBridge = lazyInstance.value
    }

    private var pendingBundle: AdCreativeIdBundle? = null

    fun poll(): AdCreativeIdBundle? {
        // Returns the pending bundle and empties the slot, so each bundle is handed out once.
        return pendingBundle.also { pendingBundle = null }
    }

    fun putIfEmpty(adCreativeIdBundle: AdCreativeIdBundle) {
        // Later failures are dropped until poll or clear empties the slot.
        if (pendingBundle == null) {
            pendingBundle = adCreativeIdBundle
        }
    }

    fun clear() {
        pendingBundle = null
    }
}
