/*
 * Builds a BidMachine banner request of the configured size and turns its asynchronous result into
 * an Observable. The base class supplies targeting, bid floor and placement once the SDK is ready,
 * and only the request listener holds the emitter.
 */
package co.`milavia`.bricks.ads.headerbidding.providers

import android.content.Context

import co.`milavia`.bricks.app.logs.logBidding

import io.bidmachine.PriceFloorParams
import io.bidmachine.TargetingParams
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerSize
import io.reactivex.Observable

class AppodealBannerKeywordProvider(
    private val size: BannerSize
) : AppodealKeywordProvider<BannerRequest>() {

    override fun getKeywordsInner(
        context: Context,
        targetingParams: TargetingParams,
        bidFloor: Double?,
        tiername: String
    ): Observable<BannerRequest> {
        // Nothing is emitted here directly: the request is sent on subscribe, and results reach
        // subscribers only through the listener that wraps this emitter.
        return Observable.create<BannerRequest> { emitter ->

            logBidding("AppodealBannerKeywordProvider::getKeywords with priceFloor: $bidFloor")

            BannerRequest.Builder()
                .apply {
                    setSize(size)
                    setListener(AppodealKeywordsAdRequestListener(emitter))
                }
                .setTargetingParams(targetingParams).apply {
                    // A null floor leaves the price floor params unset instead of adding a zero
                    // floor.
                    if (bidFloor != null) {
                        setPriceFloorParams(PriceFloorParams().apply { addPriceFloor(bidFloor) })
                    }
                    setPlacementId(tiername)
                }
                .build()
                .request(context)

        }
    }

}
