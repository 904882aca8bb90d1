/*
 * Sends a BidMachine rich media request inside an Observable and sets no asset types. Results
 * reach subscribers only through AppodealKeywordsAdRequestListener, which holds the emitter. Each
 * subscription sends a new request.
 */
package co.`milavia`.bricks.ads.headerbidding.providers

import android.content.Context
import io.bidmachine.TargetingParams
import io.bidmachine.richmedia.RichMediaRequest
import io.reactivex.Observable

class AppodealNativeRichMediaKeywordProvider : AppodealKeywordProvider<RichMediaRequest>() {
    override fun getKeywordsInner(context: Context, targetingParams: TargetingParams, bidFloor: Double?, tiername: String): Observable<RichMediaRequest> {
        return Observable.create<RichMediaRequest> { emitter ->
            RichMediaRequest.Builder()
                .setTargetingParams(targetingParams)
                .setListener(AppodealKeywordsAdRequestListener(emitter))
                .build()
                .request(context)
        }
    }
}
