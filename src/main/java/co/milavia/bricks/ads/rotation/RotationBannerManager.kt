/*
 * Wraps a single RotationAdView that is built on first use and handed this manager's header
 * bidding controller, keywords, user data, bridge and rotation params. Lifecycle and adapter
 * ban/permit calls from the base manager are forwarded to that view. Pause stops the view before
 * the base class runs, while resume and start let the base class run first.
 */
package co.`milavia`.bricks.ads.rotation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.ads.AdExtraData
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.RotationManagerBannerAdBridge
import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseController
import co.`milavia`.bricks.ads.headerbidding.controllers.IBannerHeaderBiddingController
import co.`milavia`.bricks.ads.mopub.AdUtils
import co.`milavia`.bricks.rx.Initializer

internal class RotationBannerManager(
        context: Context,
        bannerHeaderBiddingController: IBannerHeaderBiddingController,
        adIds: List<String>,
        internal val rotationParams: RotationParams,
        adExtraData: AdExtraData,
        adInitializer: Initializer,
        userDataProvider: IUserDataProvider,
        bidResponseController: BidResponseController
) : BannerAdManagerBase(adInitializer) {

    /**
     * The block reads headerBiddingController, mopubKeywords and bannerAdBridge, which are
     * declared below it; deferring construction to first access means those fields are already
     * initialized.
     */
    private val adViewLazy = lazy {
        RotationAdView(
                context,
                adIds,
                headerBiddingController,
                mopubKeywords,
                userDataProvider,
                bannerAdBridge,
                rotationParams,
                testModeExtras,
                this@RotationBannerManager
        )
    }
    /**
     * Every forwarding method reads this property, so whichever is called first, destroy or
     * banAdapter included, constructs the RotationAdView.
     */
    private val adView get() = adViewLazy.value

    internal val headerBiddingController = bannerHeaderBiddingController
    internal val userDataProvider = userDataProvider
    internal val bannerAdBridge = RotationManagerBannerAdBridge(this, bidResponseController)

    /**
     * The view receives the String value held here when it is built, so reassigning this after
     * first access does not reach an existing view.
     */
    internal var mopubKeywords: String = AdUtils.getMopubDefaultKeywords(adExtraData)

    override fun banAdapter(adapterClassName: String) {
        adView.banAdapter(adapterClassName)
    }

    override fun destroy() {
        super.destroy()
        adView.onDestroy()
    }

    override fun createAdView(parent: ViewGroup): View = adView

    override fun onPaused(goesToBackground: Boolean) {
        adView.onPauseAd(goesToBackground)
        super.onPaused(goesToBackground)
    }

    override fun onResumed() {
        super.onResumed()
        adView.onResumeAd()
    }

    override fun onStarted() {
        super.onStarted()
        adView.onStartAd()
    }

    override fun permitAdapter(adapterClassName: String) {
        adView.permitAdapter(adapterClassName)
    }
}
