/*
 * Manages one AppLovin MAX banner view for an activity and ties its loading and auto-refresh to
 * the lifecycle callbacks inherited from BannerAdManagerBase. The view is built lazily on first
 * access. onStarted loads an ad and, in debug mode, adds a long-press that opens the mediation
 * debugger. onPaused stops refresh and records whether the app went to background; onResumed
 * restarts refresh only after a foreground pause, and appResumed only after a background pause. An
 * empty ad unit leaves the view null, which turns these view calls into no-ops. The companion
 * helpers inspect MaxAd objects by casting them to SDK types.
 */
package co.`milavia`.bricks.ads.maxbanner

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.MaxBannerListener
import co.`milavia`.bricks.ads.MaxImpressionListener
import co.`milavia`.bricks.ads.R
import co.`milavia`.bricks.ads.common.WrongRevenueTracker
import co.`milavia`.bricks.rx.Initializer
import com.applovin.impl.mediation.a.a as MediatedAd
import com.applovin.impl.mediation.a.b as MediatedAdViewAd
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import io.reactivex.disposables.CompositeDisposable

class MaxBannerManager(
    private val activity: Activity,
    adInitializer: Initializer,
    private val adUnit: String,
    private val impressionListener: InnerMaxImpressionListener,
    private val isDebugEnabled: Boolean,
    private val wrongRevenueTracker: WrongRevenueTracker,
    private val sdkKey: String
) : BannerAdManagerBase(adInitializer) {

    /**
     * Set on every onPaused and cleared only by appResumed; while true, onResumed leaves
     * auto-refresh stopped.
     */
    private var pausedInBackground = false
    /**
     * Evaluated at most once, on the first read of adView from any method; an empty ad unit is
     * reported and yields a null view for the manager's lifetime.
     */
    private val lazyAdView: Lazy<MaxAdView?> = lazy {
        when {
            adUnit.isEmpty() -> {
                Assert.fail("applovin adUnit isEmpty")
                null
            }
            else -> MaxAdView(
                adUnit,
                AppLovinSdk.getInstance(
                    sdkKey,
                    AppLovinSdkSettings(activity),
                    activity,
                ),
                activity,
            ).apply {
                // Full parent width, with a fixed height taken from the banner_ad_height
                // dimension.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.resources.getDimensionPixelSize(R.dimen.banner_ad_height)
                )
                // Both the load listener and the revenue listener receive this manager, so their
                // callbacks run against its state.
                setListener(MaxBannerListener(this@MaxBannerManager))
                setRevenueListener(
                    MaxImpressionListener(
                        this@MaxBannerManager,
                        impressionListener,
                        wrongRevenueTracker
                    )
                )
            }
        }
    }

    private val adView: MaxAdView? by lazyAdView

    private val disposables = CompositeDisposable()

    /**
     * Returning false leaves the long-click unconsumed after the debugger is shown.
     */
    private fun onLongClickShowDebugger(view: View): Boolean {
        AppLovinSdk.getInstance(activity).showMediationDebugger()
        return false
    }

    /**
     * Example: pausing into background sets the flag and stops refresh; onResumed then does
     * nothing, and this call clears the flag and restarts refresh once.
     */
    override fun appResumed() {
        super.appResumed()
        when (pausedInBackground) {
            true -> {
                pausedInBackground = false
                adView?.startAutoRefresh()
            }
            false -> {}
        }
    }

    override fun bind(adFrame: ViewGroup) {
        // With a null view the base binding is skipped entirely, so nothing is placed in adFrame.
        adView?.let { super.bind(adFrame) }
    }

    override fun destroy() {
        // Listeners are detached before the view is destroyed so it keeps no references back to
        // this manager.
        adView?.setListener(null)
        adView?.setRevenueListener(null)
        adView?.destroy()
        disposables.clear()
        super.destroy()
    }

    /**
     * Throws NullPointerException when the ad unit was empty.
     */
    override fun createAdView(parent: ViewGroup): View = adView!!

    override fun onPaused(goesToBackground: Boolean) {
        super.onPaused(goesToBackground)
        pausedInBackground = goesToBackground
        adView?.stopAutoRefresh()
    }

    override fun onResumed() {
        when {
            pausedInBackground -> {}
            else -> adView?.startAutoRefresh()
        }
        super.onResumed()
    }

    override fun onStarted() {
        super.onStarted()

        when (isDebugEnabled) {
            true -> adView?.setOnLongClickListener { view -> onLongClickShowDebugger(view) }
            false -> {}
        }

        // Requests an ad on every start.
        adView?.loadAd()
    }

    companion object {
        const val AD_TYPE = "banner"
        const val BANNER_TIER_NAME = "MAX Banner"
        const val BANNER_HB_TIER_NAME = "MAX HB Banner"

        /**
         * Only IllegalStateException is caught; a MaxAd of another type fails the cast with
         * ClassCastException.
         */
        fun getAdView(ad: MaxAd): View? =
            try {
                (ad as MediatedAdViewAd).w()
            } catch (e: IllegalStateException) {
                SoftAssert.fail("Max ad view is null")
                null
            }

        fun isBiddingAdvertise(ad: MaxAd): Boolean {
            // True only when the bid response (i() in this SDK version) is non-null and empty.
            val sequence: CharSequence? = (ad as MediatedAd).i()
            return sequence != null && sequence.length == 0
        }

        fun reportMaxAdNull() {
            SoftAssert.fail("Max Ad is null")
        }
    }
}
