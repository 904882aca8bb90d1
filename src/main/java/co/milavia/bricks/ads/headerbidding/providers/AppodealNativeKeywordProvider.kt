/*
 * Builds and sends a BidMachine native ad request that asks for icon and image assets, wrapped in
 * an Observable. The create block emits nothing itself, so every emission comes from
 * AppodealKeywordsAdRequestListener, which holds the emitter.
 */
package co.`milavia`.bricks.ads.headerbidding.providers

import android.content.Context
import io.bidmachine.MediaAssetType
import io.bidmachine.TargetingParams
import io.bidmachine.nativead.NativeRequest
import io.reactivex.Observable

internal class AppodealNativeKeywordProvider : AppodealKeywordProvider<NativeRequest>() {
    override fun getKeywordsInner(context: Context, targetingParams: TargetingParams, bidFloor: Double?, tiername: String): Observable<NativeRequest> {
        // The request is built and sent again for each subscription, because it runs inside
        // Observable.create.
        return Observable.create<NativeRequest> { emitter ->
            NativeRequest.Builder()
                .setMediaAssetTypes(MediaAssetType.Icon, MediaAssetType.Image)
                .setListener(AppodealKeywordsAdRequestListener(emitter))
                .setTargetingParams(targetingParams)
                .build()
                .request(context)
        }
    }
}
