/*
 * Manages an in-house mediated rotating banner by passing lifecycle events, adapter bans and
 * permits, and destruction to one lazily built InHouseRotationAdView. That view is created on
 * first use from the header-bidding controller, user data, an ad bridge bound to this manager and
 * the rotation params. A backgrounded flag makes a resume after going to background wait for
 * appResumed.
 */
package co.`milavia`.bricks.ads.in_house_mediation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.InHouseManagerBannerAdBridge
import co.`milavia`.bricks.ads.R
import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseController
import co.`milavia`.bricks.ads.headerbidding.controllers.IBannerHeaderBiddingController
import co.`milavia`.bricks.ads.rotation.RotationParams
import co.`milavia`.bricks.rx.Initializer

class InHouseMediationBannerManager(
    context: Context,
    internal val bannerHeaderBiddingController: IBannerHeaderBiddingController,
    internal val rotationParams: RotationParams,
    adInitializer: Initializer,
    internal val userDataProvider: IUserDataProvider,
    bidResponseController: BidResponseController,
) : BannerAdManagerBase(adInitializer) {

    internal val adBridge = InHouseManagerBannerAdBridge(this, bidResponseController)
    /**
     * Set by onPaused from goesToBackground and cleared only in appResumed; while it is true,
     * onResumed skips resuming the view.
     */
    private var backgrounded = false
    private val rotationAdView: Lazy<InHouseRotationAdView> = lazy {
        InHouseRotationAdView(
            context,
            bannerHeaderBiddingController,
            userDataProvider,
            adBridge,
            rotationParams,
            this
        ).apply {
            // The view spans the parent's width and is as tall as the banner_ad_height dimension
            // resource.
            val size = context.resources.getDimensionPixelSize(R.dimen.banner_ad_height)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        }
    }

    private fun getRotationAdView() = rotationAdView.value

    /**
     * Only a return from background resumes the view here; an ordinary pause without backgrounding
     * is undone by onResumed instead.
     */
    override fun appResumed() {
        super.appResumed()
        if (backgrounded) {
            backgrounded = false
            getRotationAdView().onResumeAd()
        }
    }

    override fun banAdapter(adapterClassName: String) {
        getRotationAdView().banAdapter(adapterClassName)
    }

    /**
     * The base destroy runs before the rotation view's onDestroy; reading the lazy view here
     * builds it if nothing had asked for it yet.
     */
    override fun destroy() {
        super.destroy()
        getRotationAdView().onDestroy()
    }

    override fun createAdView(parent: ViewGroup): View = getRotationAdView()

    /**
     * The view is told whether this pause is a backgrounding before the flag is stored and the
     * base class is notified.
     */
    override fun onPaused(goesToBackground: Boolean) {
        getRotationAdView().onPauseAd(goesToBackground)
        backgrounded = goesToBackground
        super.onPaused(goesToBackground)
    }

    /**
     * While backgrounded, neither the view nor the base class is resumed; appResumed later resumes
     * the view.
     */
    override fun onResumed() {
        if (backgrounded) {
            return
        }
        getRotationAdView().onResumeAd()
        super.onResumed()
    }

    override fun onStarted() {
        super.onStarted()
        getRotationAdView().onStartAd()
    }

    override fun permitAdapter(adapterClassName: String) {
        getRotationAdView().permitAdapter(adapterClassName)
    }
}
