/*
 * Builds and loads an AppLovin MAX banner that asks for adaptive sizing, and centers it once an ad
 * arrives. requestAd sizes the view, configures it through the inherited setupMaxAdView, stores it
 * in maxAdView and then loads it; adLoaded re-applies centering before handing the ad to the
 * parent.
 */
package co.`milavia`.bricks.ads.miteza.banner

import android.app.Activity
import android.view.Gravity
import android.widget.FrameLayout
import co.`milavia`.bricks.ads.miteza.ApplovinUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkUtils

class ApplovinAdaptiveBannerBidding : ApplovinBannerBiddingV2() {
    override fun requestAd(
        activity: Activity,
        applovinSdkKey: String,
        adUnit: String,
        cpm: Double?
    ) {
        // A null adData or adSize falls back to 50 dp; for example, 50 dp becomes 100 px on a
        // density 2.0 screen.
        val adHeight = adData?.adSize?.height ?: DEFAULT_HEIGHT
        val heightPx: Int = AppLovinSdkUtils.dpToPx(activity, adHeight)

        val adView = MaxAdView(
            adUnit,
            AppLovinSdk.getInstance(
                applovinSdkKey,
                ApplovinUtils.getDefaultSdkSettings(activity),
                activity
            ), activity
        )
        adView.setGravity(Gravity.CENTER)
        adView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            heightPx
        )
        adView.setExtraParameter(ADAPTIVE_BANNER, "true")
        setupMaxAdView(adView, cpm)
        // The view is stored before loading so that adLoaded, which reads maxAdView, reaches this
        // view.
        maxAdView = adView
        maxAdView?.loadAd()
    }

    override fun adLoaded(ad: MaxAd) {
        maxAdView?.setVerticalGravity(Gravity.CENTER)
        maxAdView?.setHorizontalGravity(Gravity.CENTER)
        super.adLoaded(ad)
    }

    private companion object {
        const val ADAPTIVE_BANNER = "adaptive_banner"
        const val DEFAULT_HEIGHT = 50
    }
}
