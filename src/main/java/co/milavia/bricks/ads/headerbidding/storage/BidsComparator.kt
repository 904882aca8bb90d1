package co.`milavia`.bricks.ads.headerbidding.storage

import javax.inject.Inject

/**
 * Orders bids by price, cheapest first, so that the best bid comes last.
 */
class BidsComparator @Inject constructor() : Comparator<Bid> {
    override fun compare(first: Bid, second: Bid): Int = first.cost.compareTo(second.cost)
}
