/*
 * Drives one MoPub banner for Google mediation. load checks the unit id, builds a nested MoPubView
 * wired to a MopubBannerListener and stores it as adView. It then waits for lazy MOPUB
 * initialization before it resumes and loads the view on the main thread, and an init failure is
 * reported as an adapter configuration error. The single adLoadDisposable is disposed both before
 * a new subscription and in destroy, so at most one init wait is live.
 */
package com.google.mobileads

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import co.`milavia`.bricks.ads.google.banner.BaseBannerController
import co.`milavia`.bricks.ads.mopub.MopubViewFactory
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.safeDispose
import co.`milavia`.bricks.utils.bundle.createBundle

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.mobileads.MopubBannerAdapter.Companion.EXTRA_UNIT_ID_KEY
import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.MoPubView
import com.mopub.mobileads.events.AdCreativeIdBundle

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class MopubBannerController : BaseBannerController() {
    private var adListener: MoPubView.BannerAdListener? = null
    private var adLoadDisposable: Disposable? = null

    /**
     * Creative ids come from the current view, which is read as the MoPubView that load stores.
     */
    override fun getBundle(): AdCreativeIdBundle? = (adView as MoPubView).secondaryAdCreativeIdBundle

    public override fun destroy() {
        super.destroy()
        adListener = null
        // Disposing cancels a pending init, so its success callback cannot load a destroyed view.
        adLoadDisposable.safeDispose()
        adView = null
    }

    override val timeout get() = GarlaVelParamsProxy.waterfallLoadingTimeoutMillis

    override fun load(context: Context, listener: CustomEventBannerListener, localExtras: Map<String, Any>) {
        super.load(context, listener, localExtras)

        // An empty unit id fails before any view is created or SDK init is started.
        val unitId = localExtras[EXTRA_UNIT_ID_KEY] as String
        if (TextUtils.isEmpty(unitId)) {
            listener.onAdFailedToLoad(MopubInvalidAdUnitIdError())
            return
        }

        adListener = MopubBannerListener(this, listener)

        val bannerView = MopubViewFactory.createNestedMopub(context)
        bannerView.visibility = View.VISIBLE
        bannerView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER)
        bannerView.setBannerAdListener(adListener)
        bannerView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50)
        bannerView.setAdUnitId(unitId)
        adView = bannerView

        adLoadDisposable.safeDispose()
        adLoadDisposable = LazyInitializationsController.INSTANCE
            .ensureSDK(
                LazyInitializationsController.InitializationSDK.MOPUB,
                createBundle { set("co.`milavia`.bricks.ads.lazy.MopubInitializer.AD_UNIT_ID", unitId) }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    (adView as? MoPubView)?.let { it.resume(); it.loadAd(MoPubView.MoPubAdSize.HEIGHT_50) }
                },
                { listener.onAdFailedToLoad(MopubAdapterConfigurationError()) }
            )
    }
}
