package co.`milavia`.bricks.ads.headerbidding.cache

/**
 * Keeps the bids that a network's header bidding won until the ad they were made for is loaded.
 * The ad takes its bid with [responseWin]; when another ad wins the slot, [responseLoss] drops it.
 */
abstract class BidResponseManager<T : Any> {

    enum class AdType {
        BANNER,
        MREC,
        NATIVE
    }

    /**
     * The slot a bid was made for: the ad view's id (banners) or the placement (natives).
     */
    data class AdInfo(
        val adViewId: String? = null,
        val placementId: String? = null,
        val adType: AdType
    )

    private val responses = HashMap<AdInfo, T>()

    /**
     * Stores the bid of a slot; a newer bid of the same slot replaces the older one.
     */
    @Synchronized
    fun cache(info: AdInfo, bid: T) {
        responses.put(info, bid)?.let { onBidLost(it) }
    }

    /**
     * Takes the slot's bid out of the cache, or null when it holds none.
     */
    @Synchronized
    fun responseWin(info: AdInfo): T? = responses.remove(info)

    /**
     * Drops the slot's bid, if any, and reports it as lost.
     */
    @Synchronized
    fun responseLoss(info: AdInfo) {
        responses.remove(info)?.let { onBidLost(it) }
    }

    /**
     * Called for a bid that was dropped unused.
     */
    protected open fun onBidLost(bid: T) {}
}
