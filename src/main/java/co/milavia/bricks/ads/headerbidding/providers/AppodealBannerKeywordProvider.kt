/*
 * Supplies BidMachine banner requests of one fixed BannerSize to the keyword flow defined in
 * AppodealKeywordProvider.
 */
package co.`milavia`.bricks.ads.headerbidding.providers

import android.content.Context

import io.bidmachine.TargetingParams
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerSize
import io.reactivex.Observable

class AppodealBannerKeywordProvider(
    private val size: BannerSize
) : AppodealKeywordProvider<BannerRequest>() {

    override fun getKeywordsInner(
        context: Context,
        targetingParams: TargetingParams
    ): Observable<BannerRequest> = Observable.create<BannerRequest> {
        // The emitter is passed to AppodealKeywordsAdRequestListener, which alone can emit into
        // it. request(context) starts loading on each subscription.
        BannerRequest.Builder().setSize(size).setListener(AppodealKeywordsAdRequestListener(it))
            .setTargetingParams(targetingParams).build().request(context)
    }
}
