package co.`milavia`.bricks.ads.headerbidding.cache

/**
 * Keeps the bids that a network's header bidding won, per ad slot, until the ad they were made
 * for is loaded. The ad takes its bid with [responseWin]; when another ad fills the slot,
 * [responseLoss] drops it. Each network's manager puts its bids into [responses].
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

    protected val responses = HashMap<AdInfo, T>()

    /**
     * Takes the slot's bid out of the cache, or null when it holds none.
     */
    @Synchronized
    fun responseWin(info: AdInfo): T? = responses.remove(info)

    @Synchronized
    fun responseLoss(info: AdInfo) {
        responses.remove(info)
    }
}
