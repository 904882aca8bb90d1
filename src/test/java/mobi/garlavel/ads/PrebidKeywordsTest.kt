/*
 * `setUp` registers a PrebidInitializer, with GDPR not applicable, on the shared lazy
 * initialization controller. `tearDown` removes it and resets the custom cache URL, since both are
 * global. Each check builds a PrebidKeywordsProvider and asks it for keywords from a `Demand` unit
 * that answers synchronously, then idles the main looper so results posted there reach the test
 * observer. Prebid's TargetingParams are static, so the user data the provider passed on is read
 * from them afterwards.
 */
package mobi.garlavel.ads

import android.os.Bundle
import co.`milavia`.bricks.ads.headerbidding.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.headerbidding.providers.PrebidKeywordsProvider
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController.InitializationSDK
import co.`milavia`.bricks.ads.util.init.SimpleInitializerProvider
import co.`milavia`.bricks.ads.util.init.global.LazySdkInitializationControllerInitializer
import co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import com.mopub.garlavel.GarlaVelParamsProxy
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.prebid.mobile.AdUnit
import org.prebid.mobile.OnCompleteListener
import org.prebid.mobile.ResultCode
import org.prebid.mobile.TargetingParams
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/**
 * Prebid header-bidding keywords: the provider starts the SDK, hands the user to Prebid, and turns
 * the demand's answer into the bid keywords (or a PrebidException).
 */
@RunWith(RobolectricTestRunner::class)
class PrebidKeywordsTest {

    /** Prebid's demand for one ad unit, as the network would answer it. */
    private class Demand(private val result: ResultCode, private val keywords: Map<String, String>) : AdUnit("config-1") {
        /**
         * Fills the caller's map with the scripted keywords and then completes, so the result is
         * known before fetchDemand returns.
         */
        override fun fetchDemand(keywords: HashMap<String, String>, listener: OnCompleteListener) {
            keywords.putAll(this.keywords)
            listener.onComplete(result)
        }
    }

    /**
     * A valid configuration. The second test empties only its account id with copy.
     */
    private val data = PrebidHBData("account-1", "config-1", null, 60_000L, 20)

    @Before
    fun setUp() {
        val gdpr = Observable.just(GdprState(isApplicable = false, isConsentAvailable = false, consentString = ""))
        val initializers = mapOf<InitializationSDK, Initializer>(
            InitializationSDK.PREBID to PrebidInitializer(RuntimeEnvironment.getApplication(), gdpr))
        LazySdkInitializationControllerInitializer(SimpleInitializerProvider(initializers, initializers.keys.toList()))
            .runInitialization(Bundle.EMPTY).test()
    }

    @After
    fun tearDown() {
        LazyInitializationsController.INSTANCE.setInitializerProvider(null)
        GarlaVelParamsProxy.prebidCustomCacheUrl = null
    }

    /**
     * Sex defaults to female and birthday to -1; the buyer token argument is always "fb-token".
     */
    private fun keywords(data: PrebidHBData, demand: AdUnit, sex: String = "female", birthday: Long = -1L) =
        PrebidKeywordsProvider(data).getKeywords(demand, sex, birthday, "fb-token").test().also {
            ShadowLooper.idleMainLooper()
        }

    @Test
    fun theDemandKeywordsComeBackWithTheCustomCacheAndTheUserGoesToPrebid() {
        // With a custom cache URL, the appnexus cache-host keyword is replaced by that URL without
        // its scheme, and HB_CACHE_PATH becomes "/". hb_pb passes through unchanged.
        GarlaVelParamsProxy.prebidCustomCacheUrl = "https://cache.example.org/c"
        val birthday = Calendar.getInstance().apply { set(1990, Calendar.MAY, 3) }.timeInMillis

        val observer = keywords(data, Demand(ResultCode.SUCCESS, mapOf(
            "hb_pb" to "0.50", "hb_cache_host_appnexus" to "prebid.example.com", "HB_CACHE_PATH" to "/cache")), birthday = birthday)

        observer.assertValue(mapOf("hb_pb" to "0.50", "hb_cache_host_appnexus" to "cache.example.org/c", "HB_CACHE_PATH" to "/"))
        assertEquals(TargetingParams.GENDER.FEMALE, TargetingParams.getGender())
        assertEquals(1990, TargetingParams.getYearOfBirth())
        assertEquals("fb-token", TargetingParams.getBuyerId())
    }

    @Test
    fun noAccountNoDemandAndEmptyKeywordsAreErrors() {
        // An empty account id fails with INVALID_ACCOUNT_ID even though the demand succeeded with
        // a price.
        keywords(data.copy(accountId = ""), Demand(ResultCode.SUCCESS, mapOf("hb_pb" to "1.00")))
            .assertErrorMessage("error=INVALID_ACCOUNT_ID")
        // A successful demand with no keywords is NO_BIDS, and a sex of "unknown" still reaches
        // Prebid as UNKNOWN.
        keywords(data, Demand(ResultCode.SUCCESS, emptyMap()), sex = "unknown")
            .assertErrorMessage("error=NO_BIDS")
        assertEquals(TargetingParams.GENDER.UNKNOWN, TargetingParams.getGender())
    }
}
