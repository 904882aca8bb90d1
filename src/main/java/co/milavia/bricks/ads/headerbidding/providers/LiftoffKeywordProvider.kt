/*
 * Fetches a Liftoff header-bidding bid. It posts a JSON keyword request built from LiftoffHBData
 * through the MoPub Volley queue, blocks for the reply and emits the highest-priced bid. An empty
 * API key fails at once. Otherwise the Liftoff SDK is lazily initialized with that key, and the
 * request then runs on the ads io scheduler under a 5-second timeout.
 */
package co.`milavia`.bricks.ads.headerbidding.providers

import co.`milavia`.bricks.ads.headerbidding.adapters.data.LiftoffHBData
import co.`milavia`.bricks.ads.headerbidding.providers.model.request.Dimensions
import co.`milavia`.bricks.ads.headerbidding.providers.model.request.Ext
import co.`milavia`.bricks.ads.headerbidding.providers.model.request.Imp
import co.`milavia`.bricks.ads.headerbidding.providers.model.request.Keyword
import co.`milavia`.bricks.ads.headerbidding.providers.model.request.NetworkIds
import co.`milavia`.bricks.ads.headerbidding.providers.model.request.User
import co.`milavia`.bricks.ads.headerbidding.providers.model.response.KeywordResponse
import co.`milavia`.bricks.ads.headerbidding.providers.model.response.LiftoffBid
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.rx.threads.AdsSchedulers
import co.`milavia`.bricks.utils.bundle.createBundle
import com.google.gson.Gson
import com.mopub.network.Networking
import com.mopub.volley.Request
import com.mopub.volley.toolbox.JsonObjectRequest
import com.mopub.volley.toolbox.RequestFuture
import io.liftoff.liftoffads.Liftoff
import io.reactivex.Observable
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class LiftoffKeywordProvider(private val gson: Gson) {

    /**
     * Takes the top bid of each seat, skips seats with no bids, and then takes the top bid among
     * those. For example, seats [[1.0, 2.5], [3.0], []] give 2.5 and 3.0, so the result is 3.0. It
     * returns null when no seat has a bid.
     */
    private fun getMostCostEffectiveBid(keywordResponse: KeywordResponse): LiftoffBid? {
        return keywordResponse.seatBid
            .mapNotNull {
                it.bid.maxByOrNull { it.price }
            }
            .maxByOrNull { it.price }
    }

    fun getKeywords(liftoffHBData: LiftoffHBData): Observable<LiftoffBid> {
        // This check runs before any SDK initialization, so a blank key never triggers a network
        // call.
        if (liftoffHBData.apiKey.isEmpty()) {
            return Observable.error(Exception("Invalid liftoff api key"))
        }
        val getKeywords = Observable.create<LiftoffBid> { emitter ->
            val queue = Networking.getRequestQueue(liftoffHBData.context)
            // The future is both the success and the error listener of the request, so
            // future.get() blocks this io thread until Volley answers. On a Volley error, get()
            // throws, and the catch below handles it.
            val future = RequestFuture.newFuture<JSONObject>()
            // A new request id is made on each subscription.
            val requestId = UUID.randomUUID().toString()
            val dimensions = Dimensions(height = liftoffHBData.adSize.height, width = liftoffHBData.adSize.width)
            // The request has a single impression with id "1", sized from adSize and tagged with
            // the placement id. The user carries the Liftoff bidding token.
            val keyword = Keyword(
                id = requestId,
                imp = listOf(
                    Imp(
                        id = "1",
                        banner = dimensions,
                        ext = Ext(NetworkIds(liftoffHBData.placementId))
                    )
                ),
                user = User(Liftoff.biddingToken(liftoffHBData.context))
            )
            // The model is serialized by Gson and then parsed into a JSONObject, because
            // JsonObjectRequest takes its body as a JSONObject.
            val gsonText = gson.toJson(keyword)
            val request = JsonObjectRequest(
                Request.Method.POST,
                liftoffHBData.url,
                JSONObject(gsonText),
                future,
                future
            )
            queue.add(request)
            try {
                val result = gson.fromJson(future.get().toString(), KeywordResponse::class.java)
                // If no seat has a bid, the !! throws, and the catch turns that into an error
                // instead of an emission.
                emitter.onNext(getMostCostEffectiveBid(result)!!)
                emitter.onComplete()
            } catch (e: Exception) {
                // Only the message is kept. "liftoff bidding error" is used when the exception has
                // none.
                emitter.tryOnError(Exception(e.localizedMessage ?: "liftoff bidding error"))
            }
        }
            .timeout(KEYWORDS_REQUEST_TIMEOUT, TimeUnit.MILLISECONDS)
            .subscribeOn(AdsSchedulers.io)

        // The API key is passed to the SDK initialization in a bundle, and the bid request runs
        // only after that initialization emits.
        return LazyInitializationsController.INSTANCE
            .ensureSDK(
                LazyInitializationsController.InitializationSDK.LIFTOFF,
                createBundle {
                    set("co.`milavia`.bricks.ads.unit.liftoffApiKey", liftoffHBData.apiKey)
                }
            )
            .concatMap { getKeywords }
    }

    companion object {
        /**
         * In milliseconds. future.get() waits without a limit, so this is what fails the stream
         * with a timeout error if no bid arrives within 5000 ms of subscription.
         */
        private const val KEYWORDS_REQUEST_TIMEOUT = 5000L
    }
}
