package co.`milavia`.bricks.ads.miteza.banner

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import co.`milavia`.bricks.ads.miteza.ApplovinUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxErrorCode
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkUtils
import com.common.interfaces.AdCreativeIdBundle
import com.miteza.adapter.CommonBannerInHouseBaseAd
import com.miteza.error.MiteZaErrorCode
import com.miteza.utils.TrackedContext
import com.miteza.view.baseAd.AdData

/**
 * In-house waterfall banner of AppLovin MAX (the waterfall names it for the 320x50 MAX banner): the
 * entry's server extras give the SDK key (sdk_key) and MAX ad unit (ad_unit), its revenue the CPM
 * floor of the request. One MAX load per waterfall step; the loaded view is the banner.
 */
open class ApplovinBannerBiddingV2 : CommonBannerInHouseBaseAd(), MaxAdViewAdListener {

    protected var maxAdView: MaxAdView? = null
    private var loadedAd: MaxAd? = null

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = loadedAd?.let { ad ->
        object : AdCreativeIdBundle {
            // MAX gives the revenue of one impression.
            override fun getRevenuePerView(): Double = ad.revenue
            override fun getAdCreativeId(): String? = ad.creativeId
            override fun toStringReport(): String = "Network=${ad.networkName}&CreativeID=${ad.creativeId}"
        }
    }

    override fun load(context: Context, adData: AdData) {
        this.adData = adData
        val activity = when (context) {
            is Activity -> context
            is TrackedContext -> context.activityContext
            else -> null
        }
        val sdkKey = adData.serverExtras?.get(SDK_KEY)
        val adUnit = adData.serverExtras?.get(AD_UNIT)
        // MAX views are made for an activity, with the entry's key and ad unit.
        if (activity == null || sdkKey.isNullOrEmpty() || adUnit.isNullOrEmpty()) {
            notifyBannerFailed(MiteZaErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        requestAd(activity, sdkKey, adUnit, adData.waterfallRevenue?.let { it * 1000 })
    }

    protected open fun requestAd(activity: Activity, applovinSdkKey: String, adUnit: String, cpm: Double?) {
        val adView = MaxAdView(
            adUnit,
            AppLovinSdk.getInstance(applovinSdkKey, ApplovinUtils.getDefaultSdkSettings(activity), activity),
            activity
        )
        adView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            AppLovinSdkUtils.dpToPx(activity, BANNER_HEIGHT))
        setupMaxAdView(adView, cpm)
        maxAdView = adView
        adView.loadAd()
    }

    /** Listens to the view, loads it once (the waterfall decides about the next load) at the floor. */
    protected fun setupMaxAdView(adView: MaxAdView, cpm: Double?) {
        adView.setListener(this)
        adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        adView.stopAutoRefresh()
        cpm?.let { adView.setExtraParameter(CPM_FLOOR, it.toString()) }
    }

    protected open fun adLoaded(ad: MaxAd) {
        loadedAd = ad
        notifyBannerLoaded(maxAdView)
    }

    override fun onAdLoaded(ad: MaxAd) {
        if (isInvalidated) return
        adLoaded(ad)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        if (isInvalidated) return
        notifyBannerFailed(
            when (error.code) {
                MaxErrorCode.NO_FILL -> MiteZaErrorCode.NETWORK_NO_FILL
                MaxErrorCode.NETWORK_TIMEOUT -> MiteZaErrorCode.NETWORK_TIMEOUT
                else -> MiteZaErrorCode.UNSPECIFIED
            }
        )
    }

    override fun onAdClicked(ad: MaxAd) = notifyBannerClicked()

    override fun onAdExpanded(ad: MaxAd) = notifyBannerExpanded()

    override fun onAdCollapsed(ad: MaxAd) = notifyBannerCollapsed()

    override fun onAdDisplayed(ad: MaxAd) = Unit

    override fun onAdHidden(ad: MaxAd) = Unit

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = Unit

    override fun onInvalidate() {
        super.onInvalidate()
        maxAdView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.setListener(null)
            it.destroy()
        }
        maxAdView = null
    }

    private companion object {
        const val SDK_KEY = "sdk_key"
        const val AD_UNIT = "ad_unit"
        // MAX's request parameter for the CPM floor of this load.
        const val CPM_FLOOR = "jC7Fp"
        const val BANNER_HEIGHT = 50
    }
}
