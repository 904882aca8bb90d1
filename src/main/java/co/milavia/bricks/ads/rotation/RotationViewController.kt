/*
 * Drives one MoPubView through a rotation load: loadAd first asks the header bidding controller
 * for a bid, resets keywords to the defaults and merges in the bid's keywords and local extras. It
 * then calls requestAd, which adds user targeting and test extras and loads a HEIGHT_50 banner.
 * Load attempts are counted against maxLoadTriesCount to decide isReloadEnable. The externally set
 * state is stored together with the time of the last LOADED state. Bidding, waterfall, adapter and
 * tier changes are reported to the optional debug views controller.
 */
package co.`milavia`.bricks.ads.rotation

import android.os.SystemClock
import android.view.View
import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.headerbidding.controllers.IBannerHeaderBiddingController
import co.`milavia`.bricks.ads.headerbidding.keywords.BannerKeywordsData
import co.`milavia`.bricks.ads.mopub.AdUtils
import co.`milavia`.bricks.ads.mopub.IMopubViewController
import co.`milavia`.bricks.ads.views.BannerDebugViewsController
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.safeDispose
import com.mopub.mobileads.MoPubView
import com.mopub.network.AdResponse
import io.reactivex.disposables.Disposable

internal class RotationViewController(
    private val moPubView: MoPubView,
    private val rotationType: RotationType,
    private val maxLoadTriesCount: Int,
    private val bannerHeaderBiddingController: IBannerHeaderBiddingController,
    private val userDataProvider: IUserDataProvider,
    private val mopubDefaultKeywords: String,
    private val bannerAdManagerBase: BannerAdManagerBase,
    private val bannerDebugViewsController: BannerDebugViewsController?
) : IMopubViewController {

    /**
     * Incremented once per requestAd call rather than per bid, and cleared only by resetLoadTries.
     */
    private var loadTries: Int = 0
    private var headerBidSubscription: Disposable? = null

    /** This state refers only to load process of MopubView. Header bidding is not included. **/
    private var currentState: String = "IDLE"
    /**
     * Set to elapsedRealtime when state becomes LOADED and to -1 for any other state; it stays 0
     * until the state is first assigned.
     */
    private var lastLoadedAt: Long = 0

    init {
        // Starts the view from the default keywords, so the first bid's keywords are prepended to
        // the defaults only.
        resetMopubViewKeywords()
    }

    private fun applyBiddingData(data: BannerKeywordsData?) {
        applyKeywords(data?.keywords)
        // extras
        val extras = moPubView.getLocalExtras().toMutableMap()
        // These bid-specific keys are always stripped first, so extras from an earlier bid never
        // carry into the next request; with null data only this removal happens.
        extras.remove("BIDDING_TIER_NAME")
        extras.remove("IS_AMAZON_BANNER")
        extras.remove("VERIZON_BID")
        extras.remove("AMAZON_REVENUE")
        extras.remove("AD_REVENUE_BID_DATA")
        extras.remove("SMAATO_REVENUE")
        data?.let { extras.putAll(it.localExtras) }
        moPubView.setLocalExtras(extras)
    }

    private fun applyKeywords(keywords: String?) {
        // Null or empty bid keywords leave the view's current keywords, normally the defaults just
        // reset, unchanged.
        if (keywords.isNullOrEmpty())
            return
        val mopubKeywords = moPubView.getKeywords()
        // Bid keywords go first, e.g. bid "a:1" with current "k=v" gives "a:1,k=v".
        val fullKeywordsString = if (mopubKeywords.isNullOrEmpty())
            keywords
        else
            "$keywords,$mopubKeywords"

        moPubView.setKeywords(fullKeywordsString)
    }


    private fun requestAd(testModeExtras: Map<String, Boolean>?) {
        updateDebugState("LOADING")
        ++loadTries

        // pass user targeting data through local extras
        val extras = moPubView.getLocalExtras().toMutableMap()
        if (userDataProvider.isTargetingAllowed()) {
            extras.put("USER_SEX", userDataProvider.getSex())
            extras.put("USER_BIRTHDAY_TIMESTAMP", userDataProvider.getBirthdayTimestamp())
            userDataProvider.getLocation()?.let {
                extras.put("LOCATION_KEY", it)
            }
        }
        // Test extras are added last, so they override any targeting entry with the same key.
        testModeExtras?.let { extras.putAll(it) }
        moPubView.setLocalExtras(extras)

        moPubView.setUserDataKeywords(AdUtils.getMopubUserDataKeywords(userDataProvider))
        moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50)
    }

    /** Covers bidding data so keywords and local extras cannot be set directly on mopubView.
     * Use only this method for loading ad. **/
    override fun loadAd(testModeExtras: Map<String, Boolean>?) {
        // Dropping the previous subscription keeps an older bid from applying its data or starting
        // a request after a newer load has begun.
        headerBidSubscription.safeDispose()
        bannerDebugViewsController?.onBiddingStatusChanged(this, "LOADING")
        // get and apply header bidding data
        headerBidSubscription = bannerHeaderBiddingController.getHeaderBid(moPubView.id)
            .doOnSubscribe { bannerAdManagerBase.onBannerKeywordsRequested(AdAnalyticData(moPubView)) }
            .subscribe(
                /** On header bidding succeed. **/
                { data ->
                    resetMopubViewKeywords()
                    // The success handler only applies data; the ad request itself is issued from
                    // the error and completion handlers.
                    applyBiddingData(data)
                    // A bid with empty keywords is reported as FAILED even though its local extras
                    // were still applied.
                    if (data.keywords.isNotEmpty())
                        bannerDebugViewsController?.onBiddingStatusChanged(this, "LOADED")
                    else
                        bannerDebugViewsController?.onBiddingStatusChanged(this, "FAILED")
                },
                /** On header bidding failed. **/
                { t ->
                    resetMopubViewKeywords()
                    applyBiddingData(null)
                    bannerDebugViewsController?.onBiddingStatusChanged(this, "FAILED")
                    // On a bidding error the ad still loads, just with default keywords and no bid
                    // extras.
                    requestAd(testModeExtras)
                },
                /** On header bidding completion. **/
                {
                    requestAd(testModeExtras)
                }
            )
    }

    override fun pause() {
        moPubView.pause()
    }

    override fun destroy() {
        headerBidSubscription.safeDispose()
        headerBidSubscription = null
        moPubView.destroy()
    }

    override fun resetMopubViewKeywords() {
        moPubView.setKeywords(mopubDefaultKeywords)
    }

    override fun resetLoadTries() {
        loadTries = 0
    }

    override fun resume() {
        moPubView.resume()
    }

    override fun setAdUnitId(adUnitId: String) {
        moPubView.setAdUnitId(adUnitId)
    }

    override var state: String
        get() = currentState
        set(state) {
        // requestAd already reports LOADING to the debug views, so the setter skips that state.
        if (state != "LOADING")
            updateDebugState(state)
        lastLoadedAt = if (state == "LOADED") SystemClock.elapsedRealtime() else -1
        currentState = state
    }

    override fun setVisibility(visible: Boolean) {
        bannerDebugViewsController?.onControllerVisibilityChanged(this, visible)
        when (rotationType) {
            // In single-view rotation the view is only ever made visible here, never hidden;
            // multiple-view rotation toggles both ways.
            RotationType.SINGLE_AD_VIEW -> {
                if (visible) {
                    moPubView.visibility = View.VISIBLE
                }
            }
            RotationType.MULTIPLE_AD_VIEWS -> {
                ViewUtils.setViewVisibility(moPubView, visible)
            }
            else -> {
                // nothing to do for other rotation types
            }
        }
    }

    private fun updateDebugState(newState: String) {
        val controller = moPubView.getAdViewController()

        // SHOW and IDLE describe the displayed ad, so the primary response is used; other states
        // describe the load in progress and use the secondary response.
        val adapterName = if (newState == "SHOW" || newState == "IDLE")
            controller?.baseAdClassName
        else
            controller?.secondaryBaseClassName

        val tierName = if (newState == "SHOW" || newState == "IDLE")
            controller?.adResponse?.tierName
        else
            controller?.secondaryAdResponse?.tierName

        // Going IDLE also resets the bidding status shown in the debug views.
        if (newState == "IDLE") {
            bannerDebugViewsController?.onBiddingStatusChanged(this, "IDLE")
        }
        bannerDebugViewsController?.onWaterfallStatusChanged(this, newState)
        bannerDebugViewsController?.onAdapterNameChanged(this, adapterName)
        bannerDebugViewsController?.onTierNameChanged(this, tierName)
    }

    override val adUnitId: String? get() = moPubView.getAdUnitId()

    override val currentResponse: AdResponse?
        get() = moPubView.getAdViewController()?.adResponse

    override val loadResponse: AdResponse?
        get() = moPubView.getAdViewController()?.secondaryAdResponse

    override val loadedAt: Long get() = lastLoadedAt

    override val mopubView: MoPubView get() = moPubView

    /**
     * Integer.MAX_VALUE means unlimited; e.g. with a limit of 3, reloads stay enabled until the
     * third request, then stay disabled until resetLoadTries.
     */
    override val isReloadEnable: Boolean get() = maxLoadTriesCount == Integer.MAX_VALUE || loadTries < maxLoadTriesCount
}
