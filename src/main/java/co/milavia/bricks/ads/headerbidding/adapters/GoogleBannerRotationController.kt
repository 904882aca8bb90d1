/*
 * Loads a Google AdView banner, first asking the header-bidding controller for a bid keyed by the
 * view's id. loadAd disposes any running request, clears earlier keywords and extras, and
 * subscribes. A received bid is stored in a lazily created GoogleHeaderBidding. On error or
 * completion, requestAd builds the AdRequest from whatever is stored there. The custom-event
 * extras bundle is added only when a price string, a mapped bidding type and extras all exist.
 * loadTries counts requests for isReloadEnable, and the state setter stamps loadedAt.
 */
package co.`milavia`.bricks.ads.google.banner.rotation

import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.View
import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.google.GoogleHeaderBidding
import co.`milavia`.bricks.ads.google.banner.GoogleBannerManager
import co.`milavia`.bricks.ads.headerbidding.controllers.IBannerHeaderBiddingController
import co.`milavia`.bricks.ads.headerbidding.keywords.BannerKeywordsData
import co.`milavia`.bricks.ads.headerbidding.keywords.HeaderBiddingType
import co.`milavia`.bricks.ads.headerbidding.price.PriceFormatter
import co.`milavia`.bricks.utils.safeDispose
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.mobileads.fcbidding.FCBiddingBannerCustomAdapter
import com.google.mobileads.headerbidding.data.AdmobHeaderBiddingType
import io.reactivex.disposables.Disposable
import java.io.Serializable

class GoogleBannerRotationController(
    val adView: AdView,
    private val maxLoadTriesCount: Int,
    private val googleBannerManager: GoogleBannerManager,
    private val bannerHeaderBiddingController: IBannerHeaderBiddingController
) {
    /**
     * Created on first use and kept across loads; it carries the keywords and extras from onNext
     * to requestAd.
     */
    private val headerBiddingLazy = lazy { GoogleHeaderBidding() }
    private val headerBidding: GoogleHeaderBidding
        get() = headerBiddingLazy.value

    /**
     * Raised once per requestAd call and reset only by resetLoadTries.
     */
    private var loadTries: Int = 0
    private var loadSubscription: Disposable? = null

    var state: String = "IDLE"
        set(state) {
            // Setting "LOADED" records the current elapsed time; any other state sets -1. Until
            // state is first assigned, loadedAt stays 0.
            loadedAt = if (state == "LOADED")
                SystemClock.elapsedRealtime()
            else
                -1L

            field = state
        }

    /**
     * Changed only through the state setter.
     */
    var loadedAt = 0L; private set

    // ad view actions
    fun destroy() {
        adView.destroy()
    }

    fun pause() {
        adView.pause()
    }

    fun resume() {
        adView.resume()
    }

    fun setVisibility(visible: Boolean) {
        adView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun resetLoadTries() {
        loadTries = 0
    }

    /**
     * Int.MAX_VALUE means unlimited tries; with a maximum of 3, a reload is allowed while
     * loadTries is 0, 1 or 2.
     */
    fun isReloadEnable(): Boolean = maxLoadTriesCount == Int.MAX_VALUE
            || loadTries < maxLoadTriesCount

    // load ad
    fun loadAd() {
        // Disposing the previous subscription stops its callbacks from applying old keywords or
        // issuing a second requestAd.
        loadSubscription.safeDispose()
        // onComplete follows onNext, so an earlier load's keywords and extras are cleared here,
        // before the new bid (if any) is applied.
        applyKeywordsData(null)
        // doAfterTerminate runs after onError or onComplete but not on dispose, so a load cut
        // short by a new loadAd reports no finish.
        loadSubscription = bannerHeaderBiddingController
            .getHeaderBid(adView.id)
            .doOnSubscribe { googleBannerManager.onBannerKeywordsRequested(AdAnalyticData(adView)) }
            .doAfterTerminate { googleBannerManager.onBannerKeywordsRequestFinished(AdAnalyticData(adView)) }
            .subscribe(
                { applyKeywordsData(it) },
                {
                    // if exception - request ad without keywords
                    applyKeywordsData(null)
                    // An onNext may have stored a bid before the error, so the stored bid is
                    // cleared again before the plain request.
                    requestAd()
                },
                {
                    // if keywords don't exist - request ad without keywords
                    requestAd()
                }
            )
    }

    private fun requestAd() {
        // Counted before the load starts, whether or not a bid exists.
        loadTries++

        val adRequestBuilder = AdRequest.Builder()

        val moPubKeywords = headerBidding.keywords?.let {
            PriceFormatter.getPriceFromKeyword(it)
        }
        val localExtras = headerBidding.localExtras

        // Only a HeaderBiddingType stored under this key is mapped; any other value leaves the
        // type null, and no extras bundle is sent.
        val headerBiddingType: AdmobHeaderBiddingType? = (localExtras["HEADER_BIDDING_TYPE"]
                as? HeaderBiddingType)?.let {
            with(HeaderBiddingType) { it.getAdmobHeaderBiddingType() }
        }

        // If any of the three is missing, the request goes out without header-bidding extras.
        if (moPubKeywords != null && headerBiddingType != null && localExtras.isNotEmpty()) {

            val extras = Bundle().apply {
                putString("FC_BID_BANNER_EXTRA_DATA_KEY", moPubKeywords)
                putSerializable("FC_AD_TYPE_KEY", headerBiddingType)

                // Serializable is checked first, so a value that is both is stored as
                // Serializable; values that are neither are skipped silently.
                localExtras.forEach { extra ->
                    when (extra.value) {
                        is Serializable -> {
                            putSerializable(extra.key, extra.value as Serializable)
                        }
                        is Parcelable -> {
                            putParcelable(extra.key, extra.value as Parcelable)
                        }
                    }
                }
            }

            adRequestBuilder.addCustomEventExtrasBundle(
                FCBiddingBannerCustomAdapter::class.java,
                extras
            )
        }

        val adRequest = adRequestBuilder.build()
        adView.loadAd(adRequest)
    }

    private fun applyKeywordsData(keywordsData: BannerKeywordsData?) {
        applyKeywords(keywordsData?.keywords)

        // toMutableMap makes a new map, so removing AD_REVENUE_BID_DATA leaves the caller's
        // keywordsData unchanged.
        val localExtras: MutableMap<String, Any>? = keywordsData
            ?.localExtras
            ?.toMutableMap()
            ?.apply {
                remove("AD_REVENUE_BID_DATA")
            }

        // Null or empty extras clear the previously stored extras rather than keeping them.
        if (localExtras?.isNotEmpty() == true) {
            headerBidding.localExtras = localExtras
        } else {
            headerBidding.clearLocalExtras()
        }
    }

    private fun applyKeywords(keywords: String?) {
        // An empty string is treated like null and clears the keywords.
        if (keywords.isNullOrEmpty()) headerBidding.clearKeywords()
        else headerBidding.keywords = keywords
    }
}
