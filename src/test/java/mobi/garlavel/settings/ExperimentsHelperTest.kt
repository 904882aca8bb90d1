package mobi.garlavel.settings

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.gallery.items.elements.trandingcomments.data.TrendingCommentsType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * AB experiments: the helper knows each experiment by its backend key, and the group and params
 * the backend sends for it (as a parsed settings snapshot holds them) decide what the app does.
 */
@RunWith(RobolectricTestRunner::class)
class ExperimentsHelperTest {

    private val helper = GarlaVelAppExperimentsHelper()

    private fun receive(key: String, variant: String, params: Map<String, Any> = emptyMap(), enabled: Any = true) {
        val setting = helper.settings.getValue(key)
        setting.internalParams = mapOf("enabled" to enabled, "variant" to variant)
        setting.params = params
    }

    @Test
    fun receivedGroupAndParamsDecideTheExperiment() {
        assertSame(helper.trendingComments, helper.getSettings()["2020_10_29_trending_comments"])
        assertEquals(TrendingCommentsType.DEFAULT, helper.trendingComments.trendingCommentsType)

        receive("2020_10_29_trending_comments", "c")
        assertEquals(TrendingCommentsType.WITHOUT_THUMB, helper.trendingComments.trendingCommentsType)

        val comments = helper.nativeAdsInCommentsParams
        receive(comments.name, "B", mapOf("native_comments_mopub_id" to "unit-1", "comments_request_count" to "7", "load_without_gaps" to "true"))
        assertTrue(comments.isNativeAdsInCommentsEnabled)
        assertEquals("unit-1", comments.nativeAdsInCommentsExperimentMoPubId)
        assertEquals(7L, comments.nativeAdsInCommentsExperimentMaxRequestCount)
        assertTrue(comments.nativeAdsInCommentsIsLoadingWithoutGapsEnabled)
        assertEquals(3L, comments.elementsCountToInsertion)
    }

    @Test
    fun groupOutsideTheExperimentOrDisabledExperimentCountsAsA() {
        val onStart = helper.interstitialOnStartExperiment
        receive(onStart.name, "D")
        assertTrue(onStart.showOnWarmStart)

        receive(onStart.name, "E")
        assertTrue(onStart.isVariantA())
        assertFalse(onStart.isInterstitialOnStartEnabled)

        receive(onStart.name, "C", enabled = "false")
        assertTrue(onStart.isVariantA())
        assertFalse(onStart.showWithExpiredSession)
    }

    @Test
    fun biddingExperimentNeedsItsAdUnitsBesidesTheGroup() {
        val secretMeme = helper.secreteMemeInterstitial
        receive(secretMeme.name, "B")
        assertFalse(secretMeme.isSecreteMemeEnabled())

        receive(secretMeme.name, "B", mapOf("adunit" to "unit-2", "frequency" to 4.0))
        assertTrue(secretMeme.isSecreteMemeEnabled())
        assertEquals(4L, secretMeme.interval)
        assertEquals(-1L, secretMeme.firstPosition)
    }

    @Test
    fun vastCommentsFallBackToTheAppsAdUnit() {
        val vast = helper.nativeVastAdsInCommentsParams
        val context = RuntimeEnvironment.getApplication()
        receive(vast.name, "C")
        assertTrue(vast.isAutoplayEnabled)
        assertEquals("YOUR_VAST_COMMENTS_AD_UNIT_ID", vast.getNativeAdsInCommentsExperimentMoPubIdOrDefault(context))

        receive(vast.name, "B", mapOf("native_comments_mopub_id" to "unit-3"))
        assertFalse(vast.isAutoplayEnabled)
        assertEquals("unit-3", vast.getNativeAdsInCommentsExperimentMoPubIdOrDefault(context))
    }
}
