package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import com.miteza.utils.WaterfallRound
import com.miteza.waterfall.WaterfallEntry

/**
 * The Applovin entry provider of a placement where neither MAX mediation nor the in-house MAX
 * entry is on: no round gets an Applovin entry.
 */
class FakeApplovinEntryProvider : ApplovinEntryProvider {
    override fun provideEntry(biddingEntry: WaterfallEntry?, waterfallRound: WaterfallRound): WaterfallEntry? = null
}
