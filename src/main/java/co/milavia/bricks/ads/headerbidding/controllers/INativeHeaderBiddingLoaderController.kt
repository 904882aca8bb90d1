package co.`milavia`.bricks.ads.headerbidding.controllers

/**
 * Header bidding of a native placement that both hands keywords to a MoPub-era placer and
 * waterfalls to the in-house repository.
 */
interface INativeHeaderBiddingLoaderController : INativeHeaderBiddingController, INativeInHouseHeaderBiddingLoaderController {
    override fun attach()
    override fun detach()
    override fun bidLose()
}
