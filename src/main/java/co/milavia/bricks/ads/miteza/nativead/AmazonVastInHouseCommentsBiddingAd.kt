package co.`milavia`.bricks.ads.miteza.nativead

/**
 * The in-house VAST native of an Amazon VAST bid in the comments and replies.
 */
class AmazonVastInHouseCommentsBiddingAd : AmazonNativeVastInHouseBiddingAd()
