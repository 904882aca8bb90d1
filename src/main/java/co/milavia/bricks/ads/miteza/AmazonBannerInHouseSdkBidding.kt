package co.`milavia`.bricks.ads.miteza

/**
 * In-house banner of an Amazon bid chosen for SDK rendering. The APS SDK's own banner view is not
 * part of this build (the SDK is not served), so it renders through the same Amazon render script.
 */
class AmazonBannerInHouseSdkBidding : AmazonBannerInHouseBidding()
