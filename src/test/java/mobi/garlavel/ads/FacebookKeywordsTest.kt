/*
 * Runs FacebookKeywordsProvider against the LazyInitializationsController singleton, using
 * initializers that only record which SDK they started. The keywords helper waits up to 5 s for
 * the result. tearDown clears the provider so that later tests don't inherit it from the
 * singleton.
 */
package mobi.garlavel.ads

import android.os.Bundle
import co.`milavia`.bricks.ads.headerbidding.providers.FacebookException
import co.`milavia`.bricks.ads.headerbidding.providers.FacebookKeywordsProvider
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController.InitializationSDK
import co.`milavia`.bricks.ads.util.init.SimpleInitializerProvider
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * Facebook bidding: the provider asks for a bid only after both Facebook SDKs are started, and a
 * failed bid request or a failed start reaches the caller as an error.
 */
@RunWith(RobolectricTestRunner::class)
class FacebookKeywordsTest {

    private val started = mutableListOf<InitializationSDK>()

    /**
     * fromCallable waits until subscription to record the SDK, so started lists the SDKs in the
     * order they actually ran.
     */
    private fun starting(sdk: InitializationSDK) = object : Initializer {
        override fun runInitialization(extras: Bundle): Observable<Any> =
            Observable.fromCallable { started += sdk; ACTION_PERFORMED }
    }

    @After
    fun tearDown() {
        LazyInitializationsController.INSTANCE.setInitializerProvider(null)
    }

    private fun keywords() = FacebookKeywordsProvider().getKeywords(RuntimeEnvironment.getApplication(),
        "app-1", "placement-1", FacebookKeywordsProvider.AdSizes.AD_SIZE_MREC, false)
        .test().awaitDone(5, TimeUnit.SECONDS)

    @Test
    fun bothSdksStartInOrderAndNoBidIsAFacebookException() {
        val initializers = mapOf(InitializationSDK.FACEBOOK to starting(InitializationSDK.FACEBOOK),
            InitializationSDK.FACEBOOK_BIDDING to starting(InitializationSDK.FACEBOOK_BIDDING))
        // The supported list is the map's keys in insertion order, FACEBOOK then FACEBOOK_BIDDING,
        // since mapOf keeps the order in which entries were written.
        LazyInitializationsController.INSTANCE.setInitializerProvider(SimpleInitializerProvider(initializers, initializers.keys.toList()))

        // No real bid can arrive here, so the result must be a FacebookException whose message
        // names the placement. Both SDKs must have been started before that, in order.
        keywords().assertNoValues().assertError { it is FacebookException && it.message == "No bid for placement placement-1" }
        assertEquals(listOf(InitializationSDK.FACEBOOK, InitializationSDK.FACEBOOK_BIDDING), started)
    }
}
