/*
 * Checks GarlaVelAppExperimentsHelper's experiments after fetches. receive builds one app/ab
 * answer holding every given experiment with its group and params, and fetchInto applies it to the
 * shared helper. Each call replaces the whole answer, so an experiment left out of a later call is
 * not sent at all. The tests read the typed values each experiment derives, including its defaults
 * when a group or param is missing.
 */
package mobi.garlavel.settings

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser
import mobi.garlavel.gallery.items.elements.trandingcomments.data.TrendingCommentsType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * AB experiments: the backend puts the user in a group of each experiment it sends, with the
 * group's params; the app fetches and parses them, and the helper's experiments decide by them.
 */
@RunWith(RobolectricTestRunner::class)
class ExperimentsHelperTest {

    private val backend = SettingsBackend()
    private val helper = GarlaVelAppExperimentsHelper()

    @After
    fun tearDown() = backend.close()

    /** Sends each experiment (key to group and params JSON) and fetches them. */
    private fun receive(vararg experiments: Triple<String, String, String>) {
        // joinToString puts ", " between the objects. With no arguments the array is empty and the
        // answer sends no experiments.
        val list = experiments.joinToString { (key, group, params) ->
            """{"id": "$key", "variant": {"id": "$group", "params": $params}}"""
        }
        backend.put("app/ab", """{"experiments": [$list]}""")
        backend.fetchInto(helper, GarlaVelAppSettingsParser.Type.EXPERIMENTS)
    }

    @Test
    fun fetchedGroupAndParamsDecideTheExperiment() {
        // The helper's map is keyed by experiment name and holds the same instance as the
        // property.
        assertSame(helper.trendingComments, helper.getSettings()["2020_10_29_trending_comments"])
        assertEquals(TrendingCommentsType.DEFAULT, helper.trendingComments.trendingCommentsType)

        val comments = helper.nativeAdsInCommentsParams
        // Group "c" in lower case still gives WITHOUT_THUMB. comments_request_count arrives as a
        // JSON number and reads as 7L.
        receive(Triple("2020_10_29_trending_comments", "c", "{}"),
            Triple(comments.name, "B", """{"native_comments_mopub_id": "unit-1", "comments_request_count": 7, "load_without_gaps": true}"""))
        assertEquals(TrendingCommentsType.WITHOUT_THUMB, helper.trendingComments.trendingCommentsType)
        assertTrue(comments.isNativeAdsInCommentsEnabled)
        assertEquals("unit-1", comments.nativeAdsInCommentsExperimentMoPubId)
        assertEquals(7L, comments.nativeAdsInCommentsExperimentMaxRequestCount)
        assertTrue(comments.nativeAdsInCommentsIsLoadingWithoutGapsEnabled)
        // elementsCountToInsertion was not sent, so it keeps its default of 3.
        assertEquals(3L, comments.elementsCountToInsertion)
    }

    @Test
    fun groupOutsideTheExperimentOrExperimentNotSentCountsAsA() {
        val onStart = helper.interstitialOnStartExperiment
        // Group D turns showOnWarmStart on.
        receive(Triple(onStart.name, "D", "{}"))
        assertTrue(onStart.showOnWarmStart)

        // Group E counts as A, so the interstitial on start stays off.
        receive(Triple(onStart.name, "E", "{}"))
        assertTrue(onStart.isVariantA())
        assertFalse(onStart.isInterstitialOnStartEnabled)

        // A C answer followed by one without the experiment leaves the helper in group A, not in
        // the earlier C.
        receive(Triple(onStart.name, "C", "{}"))
        receive()
        assertTrue(onStart.isVariantA())
        assertFalse(onStart.showWithExpiredSession)
    }

    @Test
    fun biddingExperimentNeedsItsAdUnitsBesidesTheGroup() {
        val secretMeme = helper.secreteMemeInterstitial
        // Group B alone does not turn this experiment on; it needs adunit as well.
        receive(Triple(secretMeme.name, "B", "{}"))
        assertFalse(secretMeme.isSecreteMemeEnabled())

        // frequency 4.0 is read as an interval of 4L, and since firstPosition is not sent it reads
        // -1.
        receive(Triple(secretMeme.name, "B", """{"adunit": "unit-2", "frequency": 4.0}"""))
        assertTrue(secretMeme.isSecreteMemeEnabled())
        assertEquals(4L, secretMeme.interval)
        assertEquals(-1L, secretMeme.firstPosition)
    }

    @Test
    fun vastCommentsFallBackToTheAppsAdUnit() {
        val vast = helper.nativeVastAdsInCommentsParams
        val context = RuntimeEnvironment.getApplication()
        receive(Triple(vast.name, "C", "{}"))
        // Group C turns autoplay on. With no id sent, the default read through the context is
        // used.
        assertTrue(vast.isAutoplayEnabled)
        assertEquals("YOUR_VAST_COMMENTS_AD_UNIT_ID", vast.getNativeAdsInCommentsExperimentMoPubIdOrDefault(context))

        // Group B turns autoplay off, and the sent id is used instead of the default.
        receive(Triple(vast.name, "B", """{"native_comments_mopub_id": "unit-3"}"""))
        assertFalse(vast.isAutoplayEnabled)
        assertEquals("unit-3", vast.getNativeAdsInCommentsExperimentMoPubIdOrDefault(context))
    }
}
