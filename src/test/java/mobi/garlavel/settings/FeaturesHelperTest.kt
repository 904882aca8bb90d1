package mobi.garlavel.settings

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.features.params.disableTimeoutInMillis
import mobi.garlavel.app.features.params.freqArrayInMillis
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Remote features: the helper knows each feature by its backend key; the backend turns it on and
 * sends its params, as strings or JSON numbers, which each param reads in its own type.
 */
@RunWith(RobolectricTestRunner::class)
class FeaturesHelperTest {

    private val helper = GarlaVelAppFeaturesHelper()

    private fun receive(key: String, params: Map<String, Any>, enabled: Any = true) {
        val setting = helper.settings.getValue(key)
        setting.internalParams = mapOf("enabled" to enabled)
        setting.params = params
    }

    @Test
    fun receivedFeatureIsOnWithItsTypedParams() {
        assertFalse(helper.inapps.isEnabled)
        receive("inapps_enabled_android", emptyMap())
        assertTrue(helper.inapps.isEnabled())

        assertSame(helper.amazonBannerHeaderBiddingParams, helper.settings[AdsFeatureNames.AMAZON_BANNER_HEADER_BIDDING])
        receive(AdsFeatureNames.AMAZON_BANNER_HEADER_BIDDING, mapOf("mopub_load_id" to "load-1", "bid_lifetime" to 60000.0))
        assertTrue(helper.amazonBannerHeaderBiddingParams.isEnabled)
        assertEquals("load-1", helper.amazonBannerHeaderBiddingParams.mopubLoadId)
        assertEquals(60000L, helper.amazonBannerHeaderBiddingParams.bidLifeTimeMillis)
    }

    @Test
    fun unreadableParamKeepsItsDefault() {
        receive("upload_video_from_device", mapOf("max_size_bytes" to "lots", "max_length_milliseconds" to "30000"))
        assertEquals(100L * 1024 * 1024, helper.uploadVideoFromDevice.maxSizeBytes)
        assertEquals(30_000L, helper.uploadVideoFromDevice.maxLengthMls)

        receive("garlavel_stats", mapOf("dispatch_interval_sec" to "[30, 120]"))
        assertEquals(listOf(30L, 120L), helper.analyticsStatsParams.dispatchIntervalSec)
        receive("garlavel_stats", mapOf("dispatch_interval_sec" to "soon"))
        assertEquals(listOf(60L), helper.analyticsStatsParams.dispatchIntervalSec)

        receive("android_geo_banner_freq", mapOf("freq" to "[1, 2]", "disable_timeout" to "10"))
        assertEquals(listOf(60_000L, 120_000L), helper.geoBannerFreq.freqArrayInMillis)
        assertEquals(600_000L, helper.geoBannerFreq.disableTimeoutInMillis)
        receive("android_geo_banner_freq", mapOf("freq" to "[1, \"x\"]"))
        assertEquals(helper.geoBannerFreq.defaultFreqArray, helper.geoBannerFreq.freqArrayInMillis)
    }

    @Test
    fun featureOnByDefaultStaysOnUntilTheBackendTurnsItOff() {
        val trimThreads = helper.trimThreadsAnalyticsParams2
        assertTrue(trimThreads.isEnabled())
        assertEquals(120L, trimThreads.periodSec)

        receive(trimThreads.name, mapOf("period_sec" to 30), enabled = "false")
        assertFalse(trimThreads.isEnabled())
        assertEquals(30L, trimThreads.periodSec)
    }

    @Test
    fun stickyFeaturesAreNotInstant() {
        assertFalse(helper.publishForSubsOnly.isInstant)
        assertTrue(helper.disableEmailVerification.isInstant)
        assertFalse(helper.uploadVideoFromDevice.isInstant)
    }
}
