package co.`milavia`.bricks.ads.in_house_mediation.waterfall

import com.miteza.utils.WaterfallRound
import com.miteza.waterfall.WaterfallEntry

/**
 * Gives the Applovin (MAX) entry of a waterfall round, priced to beat the round's bidding entry;
 * null when the round has none.
 */
interface ApplovinEntryProvider {
    fun provideEntry(biddingEntry: WaterfallEntry?, waterfallRound: WaterfallRound): WaterfallEntry?
}
