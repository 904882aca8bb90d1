/*
 * Runs LiftoffKeywordProvider against a local HTTP server that records each posted OpenRTB JSON
 * body and always answers with three seat bids, one of them empty. The test checks that the
 * provider returns the highest-priced bid across all seats. It also checks that the request
 * carries the placement id and the banner height of the 320x50 size, and that an empty api key
 * fails at once. setUp registers an always-succeeding Liftoff initializer in the global
 * controller; tearDown clears it and stops the server.
 */
package mobi.garlavel.ads.headerbidding

import android.os.Bundle
import android.os.Looper
import co.`milavia`.bricks.ads.headerbidding.adapters.data.LiftoffHBData
import co.`milavia`.bricks.ads.headerbidding.providers.LiftoffKeywordProvider
import co.`milavia`.bricks.ads.mopub.AdUtils
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController.InitializationSDK
import co.`milavia`.bricks.ads.util.init.SimpleInitializerProvider
import co.`milavia`.bricks.rx.Initializer
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import io.reactivex.Observable
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/**
 * Liftoff header-bidding keywords: the provider posts an OpenRTB request for its placement to the
 * bid server and keeps the best bid of all seats.
 */
@RunWith(RobolectricTestRunner::class)
class LiftoffKeywordsTest {

    private val requests = mutableListOf<JSONObject>()
    /**
     * Port 0 lets the system pick a free port, read back through server.address.port; a backlog of
     * 0 means the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/bid") { exchange ->
            requests += JSONObject(exchange.requestBody.reader().readText())
            // Prices are 0.8 and 1.7 in the first seat, none in the second and 1.2 in the third,
            // so the best across seats is bid "b" at 1.7, neither the first bid seen nor the last.
            val body = """{"seatbid":[{"bid":[{"id":"a","impid":"1","price":0.8,"adm":"<a/>","burl":"u1"},
                {"id":"b","impid":"1","price":1.7,"adm":"<b/>","burl":"u2"}]},{"bid":[]},
                {"bid":[{"id":"c","impid":"1","price":1.2,"adm":"<c/>","burl":"u3"}]}]}""".toByteArray()
            // The exact body length is declared so the client reads to the end; closing the
            // response stream with use finishes the exchange.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Started while the test instance is built, so the URL is already live when the test runs.
        start()
    }

    @Before
    fun setUp() {
        val initializers = mapOf<InitializationSDK, Initializer>(InitializationSDK.LIFTOFF to object : Initializer {
            override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Unit)
        })
        LazyInitializationsController.INSTANCE.setInitializerProvider(SimpleInitializerProvider(initializers, initializers.keys.toList()))
    }

    @After
    fun tearDown() {
        LazyInitializationsController.INSTANCE.setInitializerProvider(null)
        server.stop(0)
    }

    @Test
    fun theBestBidOfAllSeatsComesBackAndNoKeyMeansNoRequest() {
        val data = LiftoffHBData(RuntimeEnvironment.getApplication(), "key-1",
            "http://127.0.0.1:${server.address.port}/bid", 60_000L, "placement-1", AdUtils.AdSize.AD_320x50)
        val provider = LiftoffKeywordProvider(Gson())

        val observer = provider.getKeywords(data).test()
        repeat(400) {
            if (!observer.isTerminated) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }

        observer.assertComplete()
        // "b" is the 1.7 bid; the single recorded request puts the placement id under
        // imp[0].ext.networkids and a banner height of 50 for AD_320x50.
        assertEquals("b", observer.values().single().id)
        val imp = requests.single().getJSONArray("imp").getJSONObject(0)
        assertEquals("placement-1", imp.getJSONObject("ext").getJSONObject("networkids").getString("placementid"))
        assertEquals(50, imp.getJSONObject("banner").getInt("h"))
        // The empty key is rejected before test() returns, so this check needs no looper pumping.
        provider.getKeywords(data.copy(apiKey = "")).test().assertErrorMessage("Invalid liftoff api key")
    }
}
