/*
 * Supplies BidMachine interstitial requests to the keyword flow defined in
 * AppodealKeywordProvider.
 */
package co.`milavia`.bricks.ads.headerbidding.providers

import android.content.Context

import io.bidmachine.AdContentType
import io.bidmachine.TargetingParams
import io.bidmachine.interstitial.InterstitialRequest
import io.reactivex.Observable

class AppodealInterstitialKeywordProvider : AppodealKeywordProvider<InterstitialRequest>() {

    override fun getKeywordsInner(
        context: Context,
        targetingParams: TargetingParams,
        bidFloor: Double?,
        tiername: String
    ): Observable<InterstitialRequest> = Observable.create<InterstitialRequest> {
        // AdContentType.All allows every interstitial content type. The emitter is passed to
        // AppodealKeywordsAdRequestListener. The request, carrying the caller's targeting params,
        // is sent on each subscription.
        InterstitialRequest.Builder().setAdContentType(AdContentType.All)
            .setListener(AppodealKeywordsAdRequestListener(it)).setTargetingParams(targetingParams)
            .build().request(context)
    }
}
