package com.mopub.nativeads

/**
 * The in-house VAST native of a Prebid VAST bid in the comments and replies.
 */
class PrebidVastCommentsBiddingAd : PrebidVastBiddingAd()
