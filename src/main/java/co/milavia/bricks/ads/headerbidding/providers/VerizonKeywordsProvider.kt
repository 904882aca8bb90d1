/*
 * Requests one inline bid for a placement after the ad SDK has been lazily initialized with the
 * site ID. The deferred request builds request metadata from gender and, when valid, age. It emits
 * a `VerizonBid` holding the placement config, site ID, placement ID and the config's value, then
 * completes. An error report, a null config or an empty value each end the stream with a
 * `VerizonException`.
 */
package co.`milavia`.bricks.ads.headerbidding.providers

import android.content.Context
import co.`milavia`.bricks.ads.headerbidding.cache.VerizonBidResponseManager
import co.`milavia`.bricks.ads.util.VerizonAdSize
import co.`milavia`.bricks.ads.util.VerizonUtils
import co.`milavia`.bricks.ads.util.getAgeFromMills
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.bundle.createBundle
import com.pelvatix.ads.RequestMetadata
import com.pelvatix.ads.inlineplacement.InlineAdFactory
import io.reactivex.Observable

class VerizonKeywordsProvider {

    fun getKeywords(
            context: Context,
            siteId: String,
            placementId: String,
            size: VerizonAdSize,
            userSex: String,
            userBirthdayTimestamp: Long
    ): Observable<VerizonBidResponseManager.VerizonBid> {

        val provider = Observable.create<VerizonBidResponseManager.VerizonBid> { emitter ->
            val age = getAgeFromMills(userBirthdayTimestamp, System.currentTimeMillis())
            val requestMetadataBuilder = RequestMetadata.Builder().apply {
                setUserGender(VerizonUtils.getVerizonGender(userSex))
                if (age > 0 && userBirthdayTimestamp != -1L) {
                    setUserAge(age)
                }
            }
            // The request lists a single size and ends with a trailing-lambda callback that
            // receives either the placement config or the error info.
            InlineAdFactory.requestBid(
                    context,
                    placementId,
                    listOf(size.adSize),
                    requestMetadataBuilder.build(),
            ) { plc, errorInfo ->
                when {
                    // Error info is checked first, so a config that comes with an error is
                    // ignored; an empty or null value is treated as a missing price.
                    errorInfo != null -> emitter.tryOnError(VerizonException(errorInfo.description))
                    plc == null || plc.value.isNullOrEmpty() -> emitter.tryOnError(VerizonException("Invalid bid price"))
                    else -> {
                        emitter.onNext(VerizonBidResponseManager.VerizonBid(plc, siteId, placementId, plc.value))
                        emitter.onComplete()
                    }
                }
            }
        }

        // `concatMap` defers the bid request until initialization emits, so an initialization
        // error reaches the subscriber without any request being made.
        return LazyInitializationsController.INSTANCE.ensureSDK(
                LazyInitializationsController.InitializationSDK.VERIZON,
                createBundle {
                    set("co.`milavia`.bricks.ads.util.init.lazy.VerizonInitializer.SITE_ID", siteId)
                }
        ).concatMap {
            provider
        }
    }
}
