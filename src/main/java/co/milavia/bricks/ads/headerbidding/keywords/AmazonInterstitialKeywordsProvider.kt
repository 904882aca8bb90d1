package co.`milavia`.bricks.ads.headerbidding.keywords

import android.content.Context
import co.`milavia`.bricks.ads.headerbidding.providers.AmazonKeywordsProvider
import com.amazon.device.ads.DTBAdSize

/**
 * Interstitial counterpart of AmazonKeywordsProvider: asks Amazon for a bid on the slot's
 * interstitial size.
 */
class AmazonInterstitialKeywordsProvider(
    appKey: String,
    context: Context,
    testAdModeEnabled: Boolean
) : AmazonKeywordsProvider(appKey, testAdModeEnabled, context) {

    override fun getDTBAdSize(slotId: String): DTBAdSize = DTBAdSize.DTBInterstitialAdSize(slotId)
}
