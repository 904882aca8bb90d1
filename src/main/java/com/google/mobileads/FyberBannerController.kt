/*
 * Adapts a Fyber ad spot to Google's custom event banner flow. load checks the app and spot ids
 * from localExtras and waits for lazy SDK initialization. Then, on the main thread, requestSpotAd
 * builds a view unit controller and a spot, wires request and view listeners that get both the
 * Google listener and this controller, and fires the request on the io scheduler. createAdView
 * supplies a RelativeLayout host, and bindAdView attaches the unit controller to whatever adView
 * then holds. destroy disposes all Rx work before it tears the spot down.
 */
package com.google.mobileads

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.google.banner.BaseBannerController
import co.`milavia`.bricks.ads.util.MiterixUtils
import co.`milavia`.bricks.ads.util.getAgeFromLocalExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.rx.threads.AdsSchedulers
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.utils.bundle.createBundle

import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import com.fyber.inneractive.sdk.external.InneractiveMediationName
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.mobileads.listeners.FyberBannerRequestListener
import com.google.mobileads.listeners.FyberBannerViewListener
import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.events.AdCreativeIdBundleProvider

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Loads a Fyber banner through an ad spot and a view unit controller, but only after the
 * Miterix SDK has been lazily initialized.
 */
class FyberBannerController : BaseBannerController() {
    /**
     * Kept from load only so createAdView can build its layout; destroy clears it.
     */
    private var context: Context? = null
    /**
     * Holds both the init subscription and the ad request work, so destroy can cancel them
     * together.
     */
    private val disposables = CompositeDisposable()
    private var unitController: InneractiveAdViewUnitController? = null
    /**
     * Created together with unitController in requestSpotAd, so destroy treats a non-null spot as
     * a sign that both exist.
     */
    private var spot: InneractiveAdSpot? = null

    fun createAdView() {
        val view = RelativeLayout(context)
        setAdView(view)
    }

    fun bindAdView() {
        // The binding is posted to the main thread, and adView and unitController are read only
        // when it runs. If destroy has already cleared the controller, nothing binds.
        ThreadsUtils.postOnMainThread {
            unitController?.bindView(adView as ViewGroup)
        }
    }

    override fun destroy() {
        super.destroy()
        // Disposed before teardown, so a pending init result cannot call requestSpotAd on a
        // half-destroyed controller.
        disposables.dispose()
        context = null

        // Listeners are detached first; then both SDK objects are destroyed and the spot is
        // dropped from the global spot manager.
        spot?.let { spot ->
            adView?.let {
                unitController!!.unbindView(it)
            }

            unitController!!.setEventsListener(null)
            spot.setRequestListener(null)
            unitController!!.destroy()
            spot.destroy()
            InneractiveAdSpotManager.get().removeSpot(spot)

            ViewUtils.removeFromParent(adView)
        }

        spot = null
        unitController = null
        setAdView(null)
    }

    override fun getTimeout() = GarlaVelParamsProxy.getWaterfallLoadingTimeoutMillis()

    override fun load(context: Context, listener: CustomEventBannerListener, localExtras: Map<String, Any>) {
        super.load(context, listener, localExtras)

        // Checked after super.load. A load on a destroyed controller only raises a soft assertion
        // and never calls the listener.
        if (isDestroyed) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }

        this.context = context

        // Each key must hold a String. Only appId and spotId are checked for emptiness; tierName
        // is passed on as it is.
        val appId = localExtras["EXTRA_APP_ID_KEY"] as String
        val spotId = localExtras["EXTRA_SPOT_ID_KEY"] as String
        val tierName = localExtras["EXTRA_TIER_NAME_KEY"] as String

        if (appId.isEmpty() || spotId.isEmpty()) {
            listener.onAdFailedToLoad(FyberAdapterConfigurationError())
            return
        }

        // The spot is requested only after Miterix init completes, back on the main thread. An
        // init failure is reported as a load error.
        LazyInitializationsController.INSTANCE
            .ensureSDK(
                LazyInitializationsController.InitializationSDK.MITERIX,
                createBundle { set("co.`milavia`.bricks.ads.util.init.lazy.MiterixInitializer.APP_ID", appId) }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { requestSpotAd(spotId, localExtras, listener, tierName) },
                { listener.onAdFailedToLoad(FyberAdLoadError()) }
            )
            .addToDisposable(disposables)
    }

    private fun requestSpotAd(spotId: String, localExtras: Map<String, Any>, customEventBannerListener: CustomEventBannerListener, tierName: String) {
        // Runs on the main thread after init, and the unit controller is attached to the spot
        // before requestAd runs.
        unitController = InneractiveAdViewUnitController()
        unitController!!.setEventsListener(FyberBannerViewListener(customEventBannerListener, this))

        spot = InneractiveAdSpotManager.get().createSpot()
        spot!!.setMediationName(InneractiveMediationName.ADMOB)
        spot!!.addUnitController(unitController)
        spot!!.setRequestListener(FyberBannerRequestListener(customEventBannerListener, this))

        // The lambda reads the spot property only when ids are asked for, so after destroy it sees
        // null.
        setIdsProvider(AdCreativeIdBundleProvider { FyberAdCreativeId.fromAd(spot, tierName) })

        val gender = getSexFromLocalExtras(localExtras)
        val age = getAgeFromLocalExtras(localExtras)

        val request = InneractiveAdRequest(spotId)

        // Gender is set only when present, and an age of 0 or below leaves the age unset.
        gender?.let {
            request.userParams.gender = MiterixUtils.getMiterixGender(it)
        }

        if (age > 0) {
            request.userParams.age = age
        }

        // The ad request runs off the main thread; its errors are ignored.
        Completable
            .fromRunnable { spot!!.requestAd(request) }
            .subscribeOn(AdsSchedulers.io)
            .onErrorComplete { true }
            .subscribe()
            .addToDisposable(disposables)
    }
}
