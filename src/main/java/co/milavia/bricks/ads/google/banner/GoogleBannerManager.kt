/*
 * Bridges the host's banner lifecycle to one GoogleBannerRotationAdView, built lazily on first use
 * with full width and the banner_ad_height dimension as its height. Start and resume both run
 * AdmobMediationInitializer on the io scheduler, then call the view's start or resume hook on the
 * main thread, and log a soft fail if initialization errors. Resume subscriptions sit in their own
 * container so that pause can drop a pending one, while start subscriptions live until destroy.
 */
package co.`milavia`.bricks.ads.google.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.R
import co.`milavia`.bricks.ads.common.WrongRevenueTracker
import co.`milavia`.bricks.ads.google.AdmobMediationInitializer
import co.`milavia`.bricks.ads.google.banner.rotation.GoogleBannerRotationAdView
import co.`milavia`.bricks.ads.headerbidding.controllers.IBannerHeaderBiddingController
import co.`milavia`.bricks.ads.rotation.RotationParams
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.addToDisposable

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class GoogleBannerManager(
        private val context: Context,
        private val adUnit: String,

        private val admobMediationInitializer: AdmobMediationInitializer,
        private val rotationParams: RotationParams,
        private val bannerHeaderBiddingController: IBannerHeaderBiddingController,
        private val gson: Gson,
        private val wrongRevenueTracker: WrongRevenueTracker,

        adInitializer: Initializer
) : BannerAdManagerBase(adInitializer) {

    private val disposables by lazy { CompositeDisposable() }
    private val resumeDisposables by lazy { CompositeDisposable() }
    private val rotationAdView by lazy {
        GoogleBannerRotationAdView(
                context = context,
                adUnit = adUnit,
                rotationParams = rotationParams,
                bannerManager = this,
                headerBiddingController = bannerHeaderBiddingController,
                gson = gson,
                wrongRevenueTracker = wrongRevenueTracker,
        ).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(R.dimen.banner_ad_height))
        }
    }

    /**
     * Lifecycle
     */

    override fun destroy() {
        rotationAdView.onDestroy()
        // Clearing both containers disposes pending initialization, so no start or resume hook
        // reaches the destroyed view.
        disposables.clear()
        resumeDisposables.clear()
        super.destroy()
    }

    /**
     * Every call returns the same view whatever the parent, so it is built on the first call and
     * reused afterwards.
     */
    override fun createAdView(parent: ViewGroup): View = rotationAdView

    override fun onPaused(goesToBackground: Boolean) {
        // Disposing first means an initialization still running from the last resume can no longer
        // call onResumeAd after the pause.
        resumeDisposables.clear()
        rotationAdView.onPauseAd(goesToBackground)
        super.onPaused(goesToBackground)
    }

    override fun onResumed() {
        super.onResumed()
        admobMediationInitializer.runInitialization()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rotationAdView.onResumeAd() }, { SoftAssert.fail("Mediation initialization failed", it) })
                .addToDisposable(resumeDisposables)
    }

    override fun onStarted() {
        super.onStarted()
        // These subscriptions go to disposables, which only destroy clears, so pausing does not
        // cancel a pending start.
        admobMediationInitializer.runInitialization()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rotationAdView.onStartAd() }, { SoftAssert.fail("Mediation initialization failed", it) })
                .addToDisposable(disposables)
    }
}
