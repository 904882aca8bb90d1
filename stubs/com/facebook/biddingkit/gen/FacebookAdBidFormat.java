// Stand-in for the Facebook Bidding Kit's bid formats (not served).
package com.facebook.biddingkit.gen;

public enum FacebookAdBidFormat { BANNER_320_50, BANNER_HEIGHT_50, BANNER_HEIGHT_90, BANNER_HEIGHT_250, NATIVE, INTERSTITIAL }
