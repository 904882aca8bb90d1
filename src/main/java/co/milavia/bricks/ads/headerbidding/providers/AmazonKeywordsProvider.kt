/*
 * Requests an Amazon DTB ad for a slot and turns the response's creative id and MoPub keywords
 * into an AmazonKeywordsModel, delivered through an RxJava Observable. An empty app key fails at
 * once. Otherwise a cold Observable is chained behind the lazy Amazon SDK initialization. When
 * subscribed, it enables test ads, sets the size, adds the CCPA consent string when one exists and
 * loads the ad. Subclasses can change the requested size by overriding getDTBAdSize.
 */
package co.`milavia`.bricks.ads.headerbidding.providers

import android.content.Context

import co.`milavia`.bricks.ads.headerbidding.model.AmazonKeywordsModel
import co.`milavia`.bricks.ads.mopub.AdUtils
import co.`milavia`.bricks.ads.util.AmazonUtils
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.bundle.createBundle

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize

import io.reactivex.Observable

open class AmazonKeywordsProvider(
    private val appKey: String,
    private val testAdModeEnabled: Boolean,
    private val context: Context,
    private val adWidth: Int = 0,
    private val adHeight: Int = 0
) {

    protected open fun getDTBAdSize(slotId: String): DTBAdSize = DTBAdSize(adWidth, adHeight, slotId)

    fun getKeywords(slotId: String): Observable<AmazonKeywordsModel> {
        // This check runs before any SDK work, so an empty key never starts initialization.
        if (appKey.isEmpty()) return Observable.error(AmazonException("Invalid appKey"))

        return Observable.create<AmazonKeywordsModel> { ob ->
            AmazonUtils.enableTestAd(testAdModeEnabled)

            DTBAdRequest().run {
                setSizes(getDTBAdSize(slotId))
                AdUtils.getIabCcpaConsentString(context)?.let { putCustomTarget("us_privacy", it) }
                loadAd(object : DTBAdCallback {
                    override fun onSuccess(response: DTBAdResponse) {
                        // On success exactly one model is emitted, followed by completion.
                        ob.onNext(response.mapIntoAmazonKeywords())
                        ob.onComplete()
                    }

                    override fun onFailure(error: AdError) {
                        // tryOnError is used, so a failure that arrives after disposal is dropped
                        // and not reported as an undeliverable error.
                        ob.tryOnError(AmazonException(error.message))
                    }
                })
            }
        }.run {
            // The request is only issued once the Amazon SDK has been initialized
            LazyInitializationsController.INSTANCE.ensureSDK(
                LazyInitializationsController.InitializationSDK.AMAZON,
                createBundle { set("co.`milavia`.bricks.ads.util.init.lazy.AmazonInitializer.APP_KEY", appKey) }
            ).concatMap { this }
        }
    }

    /**
     * A null creative id becomes an empty string.
     */
    private fun DTBAdResponse.mapIntoAmazonKeywords() = AmazonKeywordsModel(
        crid ?: "", moPubKeywords
    )
}
