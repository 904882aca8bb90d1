/*
 * Checks, for each source type, the `isCommentsOrReplies` extension and the two tier-name
 * functions, each against literal expected values. Nothing is set up beforehand.
 */
package mobi.garlavel.ads

import com.common.interfaces.isCommentsOrReplies
import com.mopub.nativeads.events.NativeAdType
import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdNewGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdRepliesSourceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Where a native ad is placed decides its mediation (comments or not) and its tier names.
 */
class NativeAdSourceTypeTest {

    @Test
    fun commentsAndRepliesShareTheCommentsMediation() {
        assertTrue(NativeAdCommentsSourceType.isCommentsOrReplies)
        assertTrue(NativeAdRepliesSourceType.isCommentsOrReplies)
        assertFalse(NativeAdGallerySourceType.isCommentsOrReplies)
        assertFalse(NativeAdNewGallerySourceType.isCommentsOrReplies)
    }

    @Test
    fun tierNamesFollowThePlacement() {
        // A bidding tier name gets the placement's suffix, "Comments" or "Replies", while the
        // gallery keeps it unchanged. For example, "AmazonMREC" becomes "AmazonMRECComments".
        assertEquals("AmazonMREC", NativeAdGallerySourceType.getBiddingAdapterTierNameBySource("AmazonMREC"))
        assertEquals("AmazonMRECComments", NativeAdCommentsSourceType.getBiddingAdapterTierNameBySource("AmazonMREC"))
        assertEquals("AmazonMRECReplies", NativeAdRepliesSourceType.getBiddingAdapterTierNameBySource("AmazonMREC"))

        // A MoPub native without its own tier name is named after the placement.
        assertEquals("MoPubNativeComments", NativeAdCommentsSourceType.getTierNameBySource(" ", NativeAdType.MoPubNative))
        // A null tier name counts as missing, just like the blank one above.
        assertEquals("MoPubNative", NativeAdGallerySourceType.getTierNameBySource(null, NativeAdType.MoPubNative))
        // A real tier name wins for a MoPub native.
        assertEquals("Tier 3", NativeAdCommentsSourceType.getTierNameBySource("Tier 3", NativeAdType.MoPubNative))
        // For a Facebook ad, the given tier name is ignored and the type's name is used.
        assertEquals("Facebook", NativeAdCommentsSourceType.getTierNameBySource("Tier 3", NativeAdType.Facebook))
    }
}
