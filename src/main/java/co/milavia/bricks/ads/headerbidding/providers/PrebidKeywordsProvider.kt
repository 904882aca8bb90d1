/*
 * Turns an ad unit's header-bidding demand into a one-shot stream of targeting key/value pairs.
 * `getKeywords` fails at once on an empty account ID; otherwise it first asks the lazy SDK
 * initializer for the PREBID entry with that account ID, and only then subscribes to the deferred
 * request. The request writes gender and, if known, year of birth into the global
 * `TargetingParams`, then fetches demand into a map. On success with at least one entry, cache
 * host and path keys are rewritten when a custom cache URL is configured, and the map is emitted
 * followed by completion.
 */
package co.`milavia`.bricks.ads.headerbidding.providers

import co.`milavia`.bricks.ads.util.getYearOfBirthFromMills
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.bundle.createBundle
import com.mopub.garlavel.GarlaVelParamsProxy
import io.reactivex.Observable
import org.prebid.mobile.AdUnit
import org.prebid.mobile.ResultCode
import org.prebid.mobile.TargetingParams

class PrebidKeywordsProvider(
        private val accountId: String
) {

    companion object {
        private const val HB_CACHE_HOST = "hb_cache_host"
        private const val HB_CACHE_PATH = "hb_cache_path"
        private const val HTTP = "http://"
        private const val HTTPS = "https://"
    }

    /**
     * Matching is by case-insensitive prefix, so a key like "hb_cache_host_x" also gets the
     * override host, and its path partner gets "/". With no configured URL, or one that is empty
     * after scheme removal, the original map is returned unchanged.
     */
    private fun overrideCacheUrlsOptional(cacheUrls: Map<String, String>): Map<String, String> {

        val overrideUrl = GarlaVelParamsProxy.getPrebidCustomCacheUrl()?.let { removeProtocol(it) }

        if (overrideUrl.isNullOrEmpty())
            return cacheUrls

        return cacheUrls.mapValues { (key, original) ->
            when {
                key.startsWith(HB_CACHE_HOST, ignoreCase = true) -> overrideUrl
                key.startsWith(HB_CACHE_PATH, ignoreCase = true) -> "/"
                else -> original
            }
        }
    }

    /**
     * Only one leading scheme is stripped; since `startsWith` already matched, `substringAfter`
     * removes exactly that prefix.
     */
    private fun removeProtocol(url: String): String = when {
        url.startsWith(HTTP, ignoreCase = true) -> url.substringAfter(HTTP)
        url.startsWith(HTTPS, ignoreCase = true) -> url.substringAfter(HTTPS)
        else -> url
    }

    fun getKeywords(adUnit: AdUnit,
                    userSex: String,
                    userBirthdayTimestamp: Long
    ): Observable<Map<String, String>> {
        if (accountId.isEmpty())
            return Observable.error(PrebidException(ResultCode.INVALID_ACCOUNT_ID))

        // `Observable.create` is lazy, so the targeting setters and `fetchDemand` run only once
        // `concatMap` subscribes after initialization.
        val provider = Observable.create<Map<String, String>> { emitter ->
            TargetingParams.setGender(
                    when (userSex) {
                        "male" -> TargetingParams.GENDER.MALE
                        "female" -> TargetingParams.GENDER.FEMALE
                        else -> TargetingParams.GENDER.UNKNOWN
                    }
            )

            // -1 marks an unknown birthday, in which case the year of birth is not set here.
            if (userBirthdayTimestamp != -1L) {
                TargetingParams.setYearOfBirth(getYearOfBirthFromMills(userBirthdayTimestamp))
            }

            val bids = HashMap<String, String>()
            // `tryOnError` keeps errors from a subscriber that has already been disposed out of
            // the global RxJava error handler.
            adUnit.fetchDemand(bids) { result ->
                when {
                    result != ResultCode.SUCCESS -> emitter.tryOnError(PrebidException(result))
                    // A SUCCESS result with no entries is still reported as a NO_BIDS failure.
                    bids.isEmpty() -> emitter.tryOnError(PrebidException(ResultCode.NO_BIDS))
                    else -> {
                        val overriddenBids = overrideCacheUrlsOptional(bids)
                        emitter.onNext(overriddenBids)
                        emitter.onComplete()
                    }
                }
            }
        }

        return LazyInitializationsController.INSTANCE.ensureSDK(
                LazyInitializationsController.InitializationSDK.PREBID,
                createBundle {
                    set("co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.ACCOUNT_ID", accountId)
                }
        ).concatMap {
            provider
        }
    }
}
