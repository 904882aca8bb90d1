package co.`milavia`.bricks.ads.miteza.nativead

/**
 * The in-house VAST native of an Amazon VAST bid in the new gallery's free scroll.
 */
class AmazonNativeInHouseFreeScrollNativeAd : AmazonNativeVastInHouseBiddingAd()
