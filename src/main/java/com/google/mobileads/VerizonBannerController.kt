/*
 * Loads a Verizon banner for an ad mediation request. load reads the tier, site and placement ids
 * from the local extras and registers a creative id provider. It then waits for the lazy Verizon
 * SDK initialization and, on the main thread, creates a VerizonBannerAdLoader whose factory and ad
 * listeners share a main-looper handler. If initialization fails, the listener gets
 * VerizonAdapterConfigurationError. destroy cancels handler messages and the SDK subscription,
 * invalidates the loader and clears the ad view, and both load steps stop early once the
 * controller is destroyed.
 */
package com.google.mobileads

import android.content.Context
import android.os.Looper

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.google.banner.BaseBannerController
import co.`milavia`.bricks.ads.util.getAgeFromLocalExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.VerizonAdSize
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.extras.os.WeakHandler
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.utils.safeDispose

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.mobileads.listeners.VerizonAdFactoryListener
import com.google.mobileads.listeners.VerizonAdListener
import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.events.AdCreativeIdBundleProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

internal class VerizonBannerController : BaseBannerController() {

    private val handler = WeakHandler(Looper.getMainLooper())

    internal var verizonBannerAdLoader: VerizonBannerAdLoader? = null

    private var sdkDisposable: Disposable? = null

    override fun load(context: Context, listener: CustomEventBannerListener, localExtras: Map<String, Any?>) {
        super.load(context, listener, localExtras)

        if (isDestroyed()) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }

        // Each cast throws if its key is absent or its value is not a String, so the caller must
        // supply all three ids.
        val tierName = localExtras["EXTRA_TIER_NAME_KEY"] as String
        val siteId = localExtras["EXTRA_SITE_ID_KEY"] as String
        val placementId = localExtras["EXTRA_PLACEMENT_ID_KEY"] as String

        // The provider reads the loader only when it is asked, so it returns null until a loader
        // exists with an inline ad view.
        setIdsProvider(AdCreativeIdBundleProvider {
            verizonBannerAdLoader?.inlineAdView?.let { ad ->
                VerizonAdCreativeId.fromAd(ad, tierName)
            }
        })

        val sex = getSexFromLocalExtras(localExtras)
        val age = getAgeFromLocalExtras(localExtras)

        // Dropping the earlier subscription keeps a repeated load from starting two ad requests
        // once initialization completes.
        sdkDisposable.safeDispose()
        sdkDisposable = LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.VERIZON,
            createBundle { set("co.`milavia`.bricks.ads.util.init.lazy.VerizonInitializer.SITE_ID", siteId) }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loadAdInternal(context, listener, placementId, sex, age) },
                { listener.onAdFailedToLoad(VerizonAdapterConfigurationError()) }
            )

    }

    override fun getTimeout(): Long = GarlaVelParamsProxy.getWaterfallLoadingTimeoutMillis()

    private fun loadAdInternal(context: Context,
                               listener: CustomEventBannerListener,
                               placementId: String,
                               sex: String?,
                               age: Int) {
        // destroy can run while SDK initialization is still pending, so the state is checked again
        // before a loader is created.
        if (isDestroyed()) {
            SoftAssert.fail("Tried to requestAd banner after invalidation")
            return
        }

        // The loader is stored before loadAd so that destroy and the creative id provider can
        // reach it while the request is in flight.
        VerizonBannerAdLoader().also { verizonBannerAdLoader = it }
            .loadAd(context,
                    placementId,
                    VerizonAdSize.BANNER,
                    sex,
                    age,
                    VerizonAdFactoryListener(this, listener, handler),
                    VerizonAdListener(this, listener, handler))

    }

    override fun destroy() {
        super.destroy()

        // Removes callbacks that the listeners posted, so none reach the mediation listener after
        // destroy.
        handler.removeCallbacksAndMessages(null)

        sdkDisposable.safeDispose()

        verizonBannerAdLoader?.invalidate()
        verizonBannerAdLoader = null

        setAdView(null)
    }

}
