/*
 * Provides an impression listener that accepts every ad impression and does nothing with it.
 */
package mobi.garlavel.ads.max

import co.`milavia`.bricks.ads.maxbanner.InnerMaxImpressionListener

class FakeMaxImpressionListener : InnerMaxImpressionListener {
    override fun onImpression(adType: String, tierName: String, revenue: Double) = Unit
}
