/*
 * Checks three experiment classes directly, without any fetch. The receive extension hands each
 * one a raw setting through setRawAppSetting, and the test then reads the properties the
 * experiment derives from it. The cases cover the defaults before anything arrives, params parsed
 * from text, a group letter that still reads as variant A, and a disabled answer that has no
 * group.
 */
package mobi.garlavel.settings

import app.experiments.DeactivatedExperimentsSetting
import app.experiments.MaxInterstitialsExperiment
import app.experiments.PrebidUrlConfig
import app.experiments.VariantBExperiment
import co.milavia.app_settings.entities.RawAppSetting
import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.RemoteSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The experiments of the app.experiments holder: each decides its variant from the group the
 * backend sends, or from its own default group when the backend sends none.
 */
@RunWith(RobolectricTestRunner::class)
class AppExperimentsTest {

    /**
     * Builds the internal params as the tests expect the backend to send them. "enabled" is always
     * present and "variant" only when a group is given, so a null variant sends a setting with no
     * group at all. The RawAppSetting is keyed by the setting's own name.
     */
    private fun RemoteSetting.receive(variant: String?, params: Map<String, Any> = emptyMap(), enabled: Any = true) {
        val internal = if (variant == null) mapOf("enabled" to enabled) else mapOf("enabled" to enabled, "variant" to variant)
        setRawAppSetting(RawAppSetting(name, params, internal))
    }

    @Test
    fun experimentDecidesItsVariantFromItsGroup() {
        val maxInterstitials = MaxInterstitialsExperiment()
        assertEquals("2022_10_21_max_interstitials_on_start_v2_android", maxInterstitials.name)
        assertFalse(maxInterstitials.isExperimentEnabled())
        // Before any answer the experiment is off and keeps its default timeout of 15 seconds.
        assertEquals(15_000L, maxInterstitials.loadTimeout)

        // interstitial_loader_time arrives as the string "8000" and is read as 8_000L, so this
        // param is parsed from text.
        maxInterstitials.receive("b", mapOf("interstitial_loader_time" to "8000", "cache_enabled" to true))
        assertTrue(maxInterstitials.isExperimentEnabled())
        assertEquals(8_000L, maxInterstitials.loadTimeout)
        assertTrue(maxInterstitials.isCacheEnabled)

        val deactivated = DeactivatedExperimentsSetting()
        // Group "C" with a comma-separated list: isVariantA still holds, and the list is kept as
        // one string exactly as sent.
        deactivated.receive("C", mapOf("list_exp_deactivated" to "a,b"))
        assertTrue(deactivated.isVariantA)
        assertEquals("a,b", deactivated.deactivatedExperiments)
    }

    @Test
    fun globalToggleExperimentRunsInItsDefaultGroupUntilTheBackendSaysOtherwise() {
        val appodealVast = VariantBExperiment()
        assertEquals(AdsExperimentNames.APPODEAL_VAST, appodealVast.name)
        // With no answer yet, the experiment's default group is B.
        assertTrue(appodealVast.isEnabledInVariantB)

        appodealVast.receive("A")
        assertFalse(appodealVast.isEnabledInVariantB)

        // A null variant with enabled false turns the whole experiment off, and
        // isEnabledInVariantB then reads false too.
        appodealVast.receive(null, enabled = false)
        assertFalse(appodealVast.isEnabled)
        assertFalse(appodealVast.isEnabledInVariantB)
    }

    @Test
    fun prebidServerUrlsDefaultToTheFlavoursServer() {
        val prebid = PrebidUrlConfig()
        // Before any answer the config is on, is in group B, and points at the flavour's auction
        // server.
        assertTrue(prebid.isEnabled)
        assertTrue(prebid.isVariantB)
        assertEquals("https://api.app-one.example/content/openrtb2/auction", prebid.customUrl)
        // host_url from the params replaces the default URL.
        prebid.receive("B", mapOf("host_url" to "http://127.0.0.1:8080/auction"))
        assertEquals("http://127.0.0.1:8080/auction", prebid.customUrl)
    }
}
