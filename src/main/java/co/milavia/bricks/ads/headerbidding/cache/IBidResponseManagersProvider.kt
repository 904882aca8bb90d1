package co.`milavia`.bricks.ads.headerbidding.cache

/**
 * The bid caches of the networks whose bids wait in a [BidResponseManager].
 */
interface IBidResponseManagersProvider {
    fun getManagers(): List<BidResponseManager<*>> = emptyList()
}
