/*
 * Follows the same flow as AmazonKeywordsProvider. It requests a DTBVideo size taken from
 * AmazonVastHBSettings and builds the keywords string from the response's default video custom
 * params. The request runs only when the returned Observable is subscribed, after the Amazon SDK
 * initialization emits. An empty app key gives an error before any SDK call.
 */
package co.`milavia`.bricks.ads.headerbidding.providers

import android.content.Context

import co.`milavia`.bricks.ads.headerbidding.adapters.data.AmazonVastHBSettings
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

class AmazonVastKeywordsProvider(
    private val appKey: String,
    private val context: Context,
    private val testAdModeEnabled: Boolean,
    private val amazonVastHBSettings: AmazonVastHBSettings
) {

    /**
     * Unlike AmazonKeywordsProvider, this class is final and its size cannot be overridden.
     */
    private fun getAdSize(slotId: String): DTBAdSize =
        DTBAdSize.DTBVideo(amazonVastHBSettings.adWidth, amazonVastHBSettings.adHeight, slotId)

    fun getKeywords(slotId: String): Observable<AmazonKeywordsModel> {
        if (appKey.isEmpty()) return Observable.error(AmazonException("app key is null or empty"))

        // Observable.create is cold, so test mode is set and a new request is sent on every
        // subscription.
        return Observable.create<AmazonKeywordsModel> { ob ->
            AmazonUtils.enableTestAd(testAdModeEnabled)

            DTBAdRequest().run {
                setSizes(getAdSize(slotId))
                // The us_privacy target is added only when a consent string is available.
                AdUtils.getIabCcpaConsentString(context)?.let { putCustomTarget("us_privacy", it) }
                loadAd(object : DTBAdCallback {
                    override fun onSuccess(response: DTBAdResponse) {
                        ob.onNext(AmazonKeywordsModel(response.crid ?: "", parseKeywords(response)))
                        ob.onComplete()
                    }

                    override fun onFailure(error: AdError) {
                        // tryOnError keeps a late failure after disposal from being rethrown as
                        // undeliverable.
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

    // Joins the video custom params as "key:value" pairs separated by commas
    private fun parseKeywords(amazonResponse: DTBAdResponse) =
        with(StringBuilder()) {
            amazonResponse.defaultVideoAdsRequestCustomParams.forEach {
                append(it.key).append(":")
                append(it.value).append(",")
            }
            // For params {a=1, b=2} the builder holds "a:1,b:2,", and removing the suffix gives
            // "a:1,b:2". No params give an empty string. Pair order follows the map's iteration
            // order.
            toString()
        }.let { it.removeSuffix(",") }
}
