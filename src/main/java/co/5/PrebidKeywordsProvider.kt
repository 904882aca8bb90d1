/*
 * Fetches Prebid header-bidding keywords for one ad unit and emits them once as a map. getKeywords
 * checks the account id and waits for lazy Prebid initialisation with the account and store ids.
 * It then subscribes to an Observable that sets global Prebid targeting and calls
 * AdUnit.fetchDemand. The fetch callback fails the stream on a non-success code or an empty map.
 * Otherwise it rewrites the cache keys when a custom cache URL is configured, emits and completes.
 */
package co.`milavia`.bricks.ads.headerbidding.providers

import co.`milavia`.bricks.ads.headerbidding.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.util.getYearOfBirthFromMills
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.bundle.createBundle

import com.mopub.garlavel.GarlaVelParamsProxy

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import org.prebid.mobile.AdUnit
import org.prebid.mobile.ResultCode
import org.prebid.mobile.TargetingParams

/**
 * Generates keywords for Prebid bidding
 * @param prebidHBData  PrebidHBData - holds the Prebid account id and store id
 */
class PrebidKeywordsProvider(private val prebidHBData: PrebidHBData) {

    /**
     * An empty account id returns an error Observable at once, so initialisation is never
     * attempted. The create block runs again on each subscription, so every item from ensureSDK
     * triggers its own fetchDemand.
     */
    fun getKeywords(
        adUnit: AdUnit,
        userSex: String,
        userBirthdayTimestamp: Long,
        fbToken: String? = null
    ): Observable<Map<String, String>> {
        if (prebidHBData.accountId.isEmpty()) {
            return Observable.error(
                PrebidException(
                    ResultCode.INVALID_ACCOUNT_ID
                )
            )
        }

        val keywordsObservable = Observable.create<Map<String, String>> { emitter ->
            fetchDemand(userSex, userBirthdayTimestamp, fbToken, adUnit, this, emitter)
        }

        return LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.PREBID,
            createBundle {
                set("co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.ACCOUNT_ID", prebidHBData.accountId)
                set("co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.STORE_ID", prebidHBData.storeId)
            }
        )
            .concatMap { keywordsObservable }
    }

    /**
     * Keys starting with hb_cache_host, in any case, get the custom host without its scheme. Keys
     * starting with hb_cache_path get "/". All other entries keep their values, and with no custom
     * URL the map is returned unchanged.
     */
    private fun applyCustomCacheHost(keywords: Map<String, String>): Map<String, String> {
        val customCacheHost = GarlaVelParamsProxy.prebidCustomCacheUrl
            ?.stripScheme()
        if (customCacheHost.isNullOrEmpty()) {
            return keywords
        }
        return keywords.mapValues { entry ->
            when {
                entry.key.startsWith("hb_cache_host", ignoreCase = true) -> customCacheHost
                entry.key.startsWith("hb_cache_path", ignoreCase = true) -> "/"
                else -> entry.value
            }
        }
    }

    private fun String.stripScheme(): String {
        return when {
            startsWith("http://", ignoreCase = true) -> substringAfter("http://")
            startsWith("https://", ignoreCase = true) -> substringAfter("https://")
            else -> this
        }
    }

    companion object {
        private fun fetchDemand(
            userSex: String,
            userBirthdayTimestamp: Long,
            fbToken: String?,
            adUnit: AdUnit,
            provider: PrebidKeywordsProvider,
            emitter: ObservableEmitter<Map<String, String>>
        ) {

            // Targeting is global Prebid state, so these values carry over to later requests. Any
            // sex value other than exactly "male" or "female" maps to UNKNOWN.
            TargetingParams.setGender(
                when (userSex) {
                    "male" -> TargetingParams.GENDER.MALE
                    "female" -> TargetingParams.GENDER.FEMALE
                    else -> TargetingParams.GENDER.UNKNOWN
                }
            )

            // -1 marks an unknown birthday; the year of birth then keeps whatever was set before.
            if (userBirthdayTimestamp != -1L) {
                TargetingParams.setYearOfBirth(getYearOfBirthFromMills(userBirthdayTimestamp))
            }

            if (fbToken != null) {
                TargetingParams.setBuyerId(fbToken)
            }

            // fetchDemand fills this map in place, and the callback reads the same instance.
            val keywords = HashMap<String, String>()
            adUnit.fetchDemand(keywords) { resultCode: ResultCode ->
                onFetchResult(
                    emitter,
                    keywords,
                    provider,
                    resultCode
                )
            }
        }

        private fun onFetchResult(
            emitter: ObservableEmitter<Map<String, String>>,
            keywords: HashMap<String, String>,
            provider: PrebidKeywordsProvider,
            resultCode: ResultCode
        ) {
            // tryOnError drops the error if the subscriber has already disposed, instead of
            // sending it to the global error handler.
            if (resultCode != ResultCode.SUCCESS) {
                emitter.tryOnError(PrebidException(resultCode))
            } else if (keywords.isEmpty()) {
                emitter.tryOnError(PrebidException(ResultCode.NO_BIDS))
            } else {
                // A non-empty map is emitted exactly once and the stream then completes.
                emitter.onNext(provider.applyCustomCacheHost(keywords))
                emitter.onComplete()
            }
        }
    }
}
