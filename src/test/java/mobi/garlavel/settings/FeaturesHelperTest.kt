/*
 * Checks GarlaVelAppFeaturesHelper after fetches. receive builds one app/features answer from the
 * listed names and a params JSON, and fetchInto applies it to the shared helper. A name dropped
 * from a later list turns that feature off and clears the params it had. A param that can't be
 * read in its type keeps the default. One feature is on even when unlisted but then ignores its
 * sent params, and the Facebook checker ignores params of an unlisted feature.
 */
package mobi.garlavel.settings

import app.facebook.FacebookPermissionUsageChecker
import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.features.params.disableTimeoutInMillis
import mobi.garlavel.app.features.params.freqArrayInMillis
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Remote features: the backend lists the features that are on and their params, as strings or
 * JSON numbers; the app fetches and parses them, and the helper's params read them in their own
 * types.
 */
@RunWith(RobolectricTestRunner::class)
class FeaturesHelperTest {

    private val backend = SettingsBackend()
    private val helper = GarlaVelAppFeaturesHelper()

    @After
    fun tearDown() = backend.close()

    /**
     * Names are quoted and comma-joined into the features array; params go in exactly as given.
     */
    private fun receive(features: List<String>, params: String = "{}") {
        backend.put("app/features", """{"features": [${features.joinToString { "\"$it\"" }}], "params": $params}""")
        backend.fetchInto(helper, GarlaVelAppSettingsParser.Type.FEATURES)
    }

    @Test
    fun fetchedFeatureIsOnWithItsTypedParams() {
        assertFalse(helper.inapps.isEnabled)
        // The settings map is keyed by feature name and holds the same instance as the property.
        assertSame(helper.amazonBannerHeaderBiddingParams, helper.settings[AdsFeatureNames.AMAZON_BANNER_HEADER_BIDDING])

        // bid_lifetime is a JSON number and reads as 60000L milliseconds.
        receive(listOf("inapps_enabled_android", AdsFeatureNames.AMAZON_BANNER_HEADER_BIDDING),
            """{"${AdsFeatureNames.AMAZON_BANNER_HEADER_BIDDING}": {"mopub_load_id": "load-1", "bid_lifetime": 60000}}""")
        assertTrue(helper.inapps.isEnabled())
        assertTrue(helper.amazonBannerHeaderBiddingParams.isEnabled)
        assertEquals("load-1", helper.amazonBannerHeaderBiddingParams.mopubLoadId)
        assertEquals(60000L, helper.amazonBannerHeaderBiddingParams.bidLifeTimeMillis)

        // inapps, now unlisted, turns off. The bidding feature stays listed but has no params, so
        // mopubLoadId reads its default.
        receive(listOf(AdsFeatureNames.AMAZON_BANNER_HEADER_BIDDING))
        assertFalse(helper.inapps.isEnabled())
        assertEquals("", helper.amazonBannerHeaderBiddingParams.mopubLoadId)
    }

    @Test
    fun unreadableParamKeepsItsDefault() {
        receive(listOf("upload_video_from_device", "android_geo_banner_freq"),
            """{"upload_video_from_device": {"max_size_bytes": "lots", "max_length_milliseconds": 30000},
                "android_geo_banner_freq": {"freq": [1, 2], "disable_timeout": "10"}}""")
        // "lots" can't be read as bytes, so maxSizeBytes keeps its default of 100 MiB, while 30000
        // sent beside it is taken.
        assertEquals(100L * 1024 * 1024, helper.uploadVideoFromDevice.maxSizeBytes)
        assertEquals(30_000L, helper.uploadVideoFromDevice.maxLengthMls)
        // freq [1, 2] become 60_000 and 120_000 ms, so each entry counts as minutes. The string
        // "10" for disable_timeout becomes 600_000 ms, also as minutes.
        assertEquals(listOf(60_000L, 120_000L), helper.geoBannerFreq.freqArrayInMillis)
        assertEquals(600_000L, helper.geoBannerFreq.disableTimeoutInMillis)

        receive(listOf("android_geo_banner_freq"), """{"android_geo_banner_freq": {"freq": [1, "x"]}}""")
        // A single unreadable entry "x" discards the whole array, and the default of 12, 24 and 48
        // hours comes back.
        assertEquals(listOf(43_200_000L, 86_400_000L, 172_800_000L), helper.geoBannerFreq.freqArrayInMillis)
    }

    @Test
    fun featureOnByDefaultStaysOnWhenTheBackendDoesNotListIt() {
        val trimThreads = helper.trimThreadsAnalyticsParams2
        // Unlisted yet still on; period_sec 30 is ignored and 120 is kept.
        receive(emptyList(), """{"${trimThreads.name}": {"period_sec": 30}}""")
        assertTrue(trimThreads.isEnabled())
        assertEquals(120L, trimThreads.periodSec)

        // Once the feature is listed, its param is taken.
        receive(listOf(trimThreads.name), """{"${trimThreads.name}": {"period_sec": 30}}""")
        assertEquals(30L, trimThreads.periodSec)
    }

    @Test
    fun facebookSignInAsksOnlyForThePermissionsThatTheFeatureLets() {
        val permissions = FacebookPermissionUsageChecker(helper)
        // Only user_age_range is sent, as false; gender is not sent and stays allowed.
        receive(listOf("facebook_permission_usage"), """{"facebook_permission_usage": {"user_age_range": false}}""")
        assertFalse(permissions.isAgeRangeEnabled())
        assertTrue(permissions.isGenderEnabled())

        // With the feature unlisted, its user_age_range true is not used and age range stays off.
        receive(emptyList(), """{"facebook_permission_usage": {"user_age_range": true}}""")
        assertFalse(permissions.isAgeRangeEnabled())
    }
}
