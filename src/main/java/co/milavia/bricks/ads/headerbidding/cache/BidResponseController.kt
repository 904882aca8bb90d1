package co.`milavia`.bricks.ads.headerbidding.cache

/**
 * Tells every network's bid cache that a slot was filled or failed without its bid.
 */
class BidResponseController(private val provider: IBidResponseManagersProvider) {

    fun responseLoss(info: BidResponseManager.AdInfo) {
        provider.getManagers().forEach { it.responseLoss(info) }
    }
}
