/*
 * Lists the comment native ad feature names by hand. A name left out here is simply not part of
 * the set.
 */
package mobi.garlavel.debugpanel.view

import mobi.garlavel.ads.AdsFeatureNames

/**
 * The header bidding features of the native ads in comments.
 */
internal object CommentsNativeAdFeatures : () -> Set<String> {
    /**
     * Builds a new set on each call. setOf keeps the listed order, and a name repeated in the list
     * would appear once.
     */
    override fun invoke(): Set<String> = setOf(
        AdsFeatureNames.PREBID_NATIVE_COMMENTS_HEADER_BIDDING,
        AdsFeatureNames.PREBID_NATIVE_COMMENTS_MREC_HEADER_BIDDING,
        AdsFeatureNames.PREBID_VAST_COMMENTS_HEADER_BIDDING,
        AdsFeatureNames.AMAZON_NATIVE_COMMENTS_MREC_HEADER_BIDDING,
        AdsFeatureNames.VERIZON_NATIVE_COMMENTS_HEADER_BIDDING,
        AdsFeatureNames.SMAATO_NATIVE_COMMENTS_MREC_HEADER_BIDDING,
        AdsFeatureNames.FACEBOOK_NATIVE_COMMENTS_HEADER_BIDDING,
        AdsFeatureNames.AMAZON_VAST_COMMENTS_HEADER_BIDDING,
        AdsFeatureNames.APPODEAL_COMMENTS_NATIVE_VAST,
        AdsFeatureNames.APPODEAL_COMMENTS_NATIVE_MREC
    )
}
