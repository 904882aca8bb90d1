/*
 * Fetches a single banner bid for an ad space and exposes its price, keyword string and metadata
 * as a one-item stream. The SDK is lazily initialized with the publisher ID through the shared
 * initializer, and only after that does `concatMap` subscribe to the deferred request. The request
 * sets gender and, when known, age on the global SDK before asking for the bid. A returned bid is
 * wrapped and emitted followed by completion; a missing bid becomes a `SmaatoException`.
 */
package co.`milavia`.bricks.ads.headerbidding.providers

import co.`milavia`.bricks.ads.util.SmaatoUtils
import co.`milavia`.bricks.ads.util.getAgeFromMills
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.bundle.createBundle
import com.smaato.sdk.core.SmaatoSdk
import com.smaato.sdk.ub.UBBannerSize
import com.smaato.sdk.ub.UBBid
import com.smaato.sdk.ub.UnifiedBidding
import io.reactivex.Observable

class SmaatoKeywordProvider {


    /**
     * Each entry pairs a local size name with the bidding SDK's banner size passed to the bid
     * request.
     */
    enum class SmaatoAdSize(val value: UBBannerSize) {
        BANNER(UBBannerSize.XX_LARGE_320x50),
        MREC(UBBannerSize.MEDIUM_RECTANGLE_300x250),
    }

    class SmaatoKeywordsData(
            val price: Double,
            val keywords: String,
            val metadata: Map<String, Any>
    ) {
        companion object {
            /**
             * Copies the bid's price, keyword string and metadata map into the value emitted
             * downstream.
             */
            fun getKeywordDataFromBid(ubBid: UBBid): SmaatoKeywordsData {
                return SmaatoKeywordsData(
                        price = ubBid.bidPrice,
                        keywords = ubBid.mopubPrebidKeyword,
                        metadata = ubBid.metadata
                )
            }
        }
    }

    fun getKeywords(
            publisherId: String,
            adSpaceId: String,
            size: SmaatoAdSize,
            userSex: String,
            userBirthdayTimestamp: Long
    ): Observable<SmaatoKeywordsData> {
        val provider = Observable.create<SmaatoKeywordsData> { emitter ->
            SmaatoSdk.setGender(SmaatoUtils.getSmaatoGender(userSex))

            // -1 means the birthday is unknown; otherwise age is computed against the current
            // clock.
            if (userBirthdayTimestamp != -1L) {
                SmaatoSdk.setAge(getAgeFromMills(userBirthdayTimestamp, System.currentTimeMillis()))
            }

            // The callback may arrive after the subscriber has been disposed; the early return
            // avoids emitting into a dead emitter.
            UnifiedBidding.prebidBanner(adSpaceId, size.value) { bid, error ->
                if (emitter.isDisposed) {
                    return@prebidBanner
                }

                if (bid != null) {
                    emitter.onNext(SmaatoKeywordsData.getKeywordDataFromBid(bid))
                    emitter.onComplete()
                } else {
                    // If either the error or its inner error is null, the fixed message "smaato
                    // bidding error" is used.
                    emitter.tryOnError(SmaatoException(error?.error?.toString() ?: "smaato bidding error"))
                }
            }
        }

        return LazyInitializationsController.INSTANCE.ensureSDK(
                LazyInitializationsController.InitializationSDK.SMAATO,
                createBundle {
                    set("co.`milavia`.bricks.ads.util.init.lazy.SmaatoInitializer.PUBLISHER_ID", publisherId)
                }
        ).concatMap {
            provider
        }
    }
}
