package headerbidding

/**
 * The header bidding of a placement, told how its bids end: the bid (by its persistent id) won and
 * its ad was used or failed, or an ad of the waterfall was shown instead.
 */
interface HeaderBiddingController {

    fun onBiddingSuccess(persistentId: Long?)

    fun onBiddingFailure(persistentId: Long?)

    fun onNonBiddingAd()
}
