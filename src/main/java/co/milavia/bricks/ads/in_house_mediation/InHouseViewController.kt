/*
 * Runs one MiteZa banner view through a bid-then-load cycle and shows its progress in an optional
 * debug overlay. loadAd first asks the header bidding controller for keywords. A non-empty result
 * puts the bid's local extras on the view and calls requestAd, which adds user targeting and
 * starts the real ad load. An empty result or a bid error clears the extras and reports NO_FILL to
 * the view. The state setter and the load-tries counter decide what the debug views show, when
 * loadedAt is stamped and whether another reload is allowed.
 */
package co.`milavia`.bricks.ads.in_house_mediation

import android.os.SystemClock
import android.view.View

import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.headerbidding.controllers.IBannerHeaderBiddingController
import co.`milavia`.bricks.ads.headerbidding.keywords.BannerKeywordsData
import co.`milavia`.bricks.ads.rotation.RotationType
import co.`milavia`.bricks.ads.views.BannerDebugViewsController
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.safeDispose

import com.miteza.controller.AdViewController
import com.miteza.error.MiteZaErrorCode
import com.miteza.error.MiteZaErrorInfo
import com.miteza.view.MiteZaView
import com.miteza.view.baseAd.AdData

import io.reactivex.disposables.Disposable

class InHouseViewController(
        override val miteZaView: MiteZaView,
        private val rotationType: RotationType,
        private val maxLoadTriesCount: Int,
        private val bannerHeaderBiddingController: IBannerHeaderBiddingController,
        private val userDataProvider: IUserDataProvider,
        private val bannerAdManagerBase: BannerAdManagerBase,
        private val bannerDebugViewsController: BannerDebugViewsController?
) : InHouseMopubViewController {

    /**
     * Any state other than LOADING sends the adapter and tier names to the debug views; LOADING is
     * reported by requestAd instead. loadedAt gets elapsedRealtime only for LOADED and is reset to
     * -1 for every other state.
     */
    override var state: String = "IDLE"
        set(value) {
            if (value != "LOADING") reportStateToDebug(value)
            loadedAt = if (value == "LOADED") SystemClock.elapsedRealtime() else -1L
            field = value
        }

    /**
     * Stays 0 until state is first assigned, then holds either the LOADED timestamp or -1.
     */
    override var loadedAt = 0L
        private set

    private var loadTries = 0
    private var headerBidDisposable: Disposable? = null

    override val loadAdData: AdData?
        get() = miteZaView.secondaryAdData

    /**
     * Int.MAX_VALUE means unlimited. Otherwise, with a limit of 3, three requestAd calls make this
     * false until resetLoadTries runs.
     */
    override val isReloadEnable: Boolean
        get() = maxLoadTriesCount == Int.MAX_VALUE || loadTries < maxLoadTriesCount

    private fun reportStateToDebug(state: String) {
        val miteZaAdController: AdViewController? = miteZaView.adViewController

        // SHOW and IDLE describe the primary adapter; every other state describes the secondary
        // adapter.
        val adapterName: String? =
                if (state == "SHOW" || state == "IDLE") miteZaAdController?.primaryAdAdapter?.baseAdClassName
                else miteZaAdController?.secondaryAdAdapter?.baseAdClassName

        val tierName: String? =
                if (state == "SHOW" || state == "IDLE") miteZaAdController?.primaryAdAdapter?.tierName
                else miteZaAdController?.secondaryAdAdapter?.tierName

        if (state == "IDLE") {
            bannerDebugViewsController?.onBiddingStatusChanged(this, "IDLE")
        }

        bannerDebugViewsController?.onAdapterNameChanged(this, adapterName)
        bannerDebugViewsController?.onTierNameChanged(this, tierName)
    }

    override fun setVisibility(visible: Boolean) {

        bannerDebugViewsController?.onControllerVisibilityChanged(this, visible)

        // SINGLE_AD_VIEW only ever makes the view visible and never hides it. Rotation types other
        // than the two listed leave the view as it is, though the debug views are still told.
        when (rotationType) {
            RotationType.SINGLE_AD_VIEW -> if (visible) {
                miteZaView.visibility = View.VISIBLE
            }

            RotationType.MULTIPLE_AD_VIEWS -> ViewUtils.setVisibility(
                    arrayOf<View>(miteZaView),
                    visible
            )

            else -> {}
        }
    }

    override fun destroy() {
        // Disposing first stops a pending bid callback from touching the view after it is
        // destroyed.
        headerBidDisposable.safeDispose()
        headerBidDisposable = null

        miteZaView.destroy()
    }

    override fun loadAd() {
        // Drops any earlier bid subscription so that only the latest bid can start a load.
        headerBidDisposable.safeDispose()

        bannerDebugViewsController?.onBiddingStatusChanged(this, "LOADING")

        headerBidDisposable = bannerHeaderBiddingController
                .getHeaderBid(miteZaView.id)
                .doOnSubscribe { bannerAdManagerBase.onBannerKeywordsRequested(AdAnalyticData(miteZaView)) }
                .subscribe(
                        { data: BannerKeywordsData ->
                            if (data.keywords.isNotEmpty()) {
                                val extras: Map<String, Any> = data.localExtras
                                miteZaView.localExtras = extras
                                bannerDebugViewsController?.onBiddingStatusChanged(this, "LOADED")
                                requestAd()
                            } else {
                                bannerDebugViewsController?.onBiddingStatusChanged(this, "FAILED")
                                // RxJava sends an exception thrown in the success callback to the
                                // error callback below, so an empty bid ends in NO_FILL just like
                                // a bid error.
                                throw EmptyKeywordsException()
                            }
                        },
                        {
                            miteZaView.clearLocalExtras()
                            val errorInfo = MiteZaErrorInfo(MiteZaErrorCode.NO_FILL)
                            miteZaView.onAdLoadFailed(errorInfo)
                        }
                )
    }

    private fun requestAd() {
        reportStateToDebug("LOADING")
        // Counted per real ad request, not per bid, so bids that fail do not use up tries.
        loadTries++

        val extras = miteZaView.localExtras

        // Targeting keys are added only when targeting is allowed, and location only when it is
        // known; otherwise the bid extras go to the load unchanged.
        if (userDataProvider.isTargetingAllowed) {
            extras["USER_SEX"] = userDataProvider.sex
            extras["USER_BIRTHDAY_TIMESTAMP"] = userDataProvider.birthdayTimestamp
            userDataProvider.location?.let { extras["LOCATION_KEY"] = it }
        }

        miteZaView.localExtras = extras
        miteZaView.loadAd(MiteZaView.MiteZaAdSize.HEIGHT_50)
    }

    override fun pause() {
        miteZaView.pause()
    }

    override fun resetLoadTries() {
        loadTries = 0
    }

    override fun resume() {
        miteZaView.resume()
    }
}
