/*
 * Builds native ad waterfalls from header-bidding keyword sets and a waterfall DTO. The builder
 * for create adds entries in this order: a round-0 Applovin entry, a round-0 keyword entry, the
 * DTO-mapped entries, and then extended rounds that each take one more keyword set. It removes
 * keyword sets from the caller's list, so that list is changed. createPostBid builds a waterfall
 * that holds at most one mapped keyword entry. Each waterfall is logged under logTag once it is
 * created.
 */
package co.`milavia`.bricks.ads.in_house_native.waterfall

import co.`milavia`.bricks.ads.headerbidding.keywords.NativeHeaderBiddingKeywords
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import com.miteza.utils.WaterfallRound
import com.miteza.waterfall.Waterfall
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallImpl
import timber.log.Timber
import java.util.Queue

class InHouseNativeWaterfallFactory(
    private val nativeAdKeywordsMapper: NativeAdKeywordsMapper,
    private val nativeWaterfallDtoMapper: INativeWaterfallDtoMapper,
    private val applovinEntryProvider: ApplovinEntryProvider,
    private val logTag: String,
    private val shouldAddExtendedApplovinEntries: Boolean,
    private val extendedWaterfallRounds: Int,
) {

    /**
     * Round i runs from 1 to extendedWaterfallRounds, so a count of zero or less adds nothing.
     * Once the list runs out, the keyword entry is null, but the Applovin provider is still asked
     * when the flag is on. Within each round the Applovin entry is placed before the keyword
     * entry.
     */
    private fun Queue<WaterfallEntry>.addExtendedEntries(
        additionalKeywordsList: MutableList<NativeHeaderBiddingKeywords>,
        extendedWaterfallRounds: Int
    ) {
        for (i in 1..extendedWaterfallRounds) {
            val keywordWaterfallEntry: WaterfallEntry? = additionalKeywordsList.removeFirstOrNull()?.let {
                nativeAdKeywordsMapper.map(it, auctionRound = WaterfallRound(i))
            }
            if (shouldAddExtendedApplovinEntries) {
                val applovinEntry = applovinEntryProvider.provideEntry(keywordWaterfallEntry, WaterfallRound(i))
                applovinEntry?.let { add(it) }
            }
            keywordWaterfallEntry?.let { add(it) }
        }
    }

    /**
     * The first keyword set becomes round 0, and the extended rounds take the following sets. For
     * example, with three sets and extendedWaterfallRounds of 2, the sets go to rounds 0, 1 and 2.
     * The round-0 Applovin entry is requested whatever shouldAddExtendedApplovinEntries says.
     */
    fun create(
        keywordsList: MutableList<NativeHeaderBiddingKeywords>,
        dto: WaterfallDto
    ): Waterfall = WaterfallImpl(builder = {
        val keywordWaterfallEntry: WaterfallEntry? =
            nativeAdKeywordsMapper.map(keywordsList.removeFirstOrNull(), WaterfallRound(0))
        val waterfallEntry = applovinEntryProvider.provideEntry(keywordWaterfallEntry, WaterfallRound(0))
        waterfallEntry?.let { add(it) }

        keywordWaterfallEntry?.let { add(it) }
        addAll(nativeWaterfallDtoMapper.map(dto))

        addExtendedEntries(keywordsList, extendedWaterfallRounds)
    }).also {
        // This is logged at error priority, while the post-bid waterfall is logged at debug
        // priority.
        Timber.tag(logTag).e("Created Native = %s", it.toDebugString())
    }

    /**
     * The entry uses the mapper's default round. The waterfall is empty when the mapper returns
     * null.
     */
    fun createPostBid(keywordsData: NativeHeaderBiddingKeywords): Waterfall = WaterfallImpl(builder = {
        val postBidEntry = nativeAdKeywordsMapper.map(keywordsData)
        postBidEntry?.let { add(it) }
    }).also {
        Timber.tag(logTag).d("Created Post BidNative = %s", it.toDebugString())
    }
}
