package co.`milavia`.bricks.ads.headerbidding.controllers

import com.mopub.nativeads.KeywordsLoader

/**
 * Header bidding of a native ad placer: attached while its manager is, it hands the bids'
 * keywords to the placer's requests through its keywords loader and drops its bids once another
 * ad wins.
 */
interface INativeHeaderBiddingController {

    val keywordsLoader: KeywordsLoader

    fun attach()

    fun detach()

    fun bidLose()
}
