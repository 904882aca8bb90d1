package com.mopub.mobileads

import android.app.Activity
import android.content.Context
import com.mopub.common.util.TrackedContext
import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider

/**
 * The MoPub fork's interstitial for a header-bidding bid: the bid's keywords and MoPub ad unit come
 * in the local extras under [keywordsKey] and [adUnitKey]; a MoPubInterstitial of that ad unit is
 * loaded with the keywords and its outcome is handed to the bidding ad's own listeners.
 */
interface BiddingMoPubInterstitial : MoPubInterstitial.InterstitialAdListener {
    var moPubInterstitial: MoPubInterstitial?
    var bidderId: String
    var creativeIdBundleProvider: AdCreativeIdBundleProvider<out AdCreativeIdBundle>?
    val keywordsKey: String
    val adUnitKey: String

    fun getBidderId(keywords: String?): String?

    fun createCreativeIdBundle(keywords: String?): AdCreativeIdBundle?

    fun getBiddingLoadListener(): AdLifecycleListener.LoadListener?

    fun getBiddingInteractionListener(): AdLifecycleListener.InteractionListener?

    fun getAdCreativeIdBundle(): AdCreativeIdBundle? = creativeIdBundleProvider?.get()

    /**
     * A bid without keywords or ad unit, or a context without an activity, fails the load as a
     * configuration error.
     */
    fun loadInterstitialCreative(context: Context, data: AdData) {
        val keywords = data.localExtras[keywordsKey] as? String
        val adUnitId = data.localExtras[adUnitKey] as? String
        val activity = when (context) {
            is Activity -> context
            is TrackedContext -> context.activityContext
            else -> null
        }
        if (keywords.isNullOrEmpty() || adUnitId.isNullOrEmpty() || activity == null) {
            CommonInterstitialAd.notifyLoadFailed(getBiddingLoadListener(), MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        bidderId = getBidderId(keywords) ?: ""
        creativeIdBundleProvider = AdCreativeIdBundleProvider { createCreativeIdBundle(keywords) }
        moPubInterstitial = MoPubInterstitial(activity, adUnitId).also {
            it.interstitialAdListener = this
            it.getAdViewController()?.setKeywords(keywords)
            it.load()
        }
    }

    fun showInterstitial() {
        if (moPubInterstitial?.show() != true) {
            CommonInterstitialAd.notifyShowFailed(getBiddingInteractionListener(), MoPubErrorCode.FULLSCREEN_SHOW_ERROR)
        }
    }

    fun destroy() {
        moPubInterstitial?.destroy()
        moPubInterstitial = null
    }

    override fun onInterstitialRequested(interstitial: MoPubInterstitial?) {}

    override fun onInterstitialNetworkRequested(interstitial: MoPubInterstitial?) {}

    override fun onInterstitialNetworkTimedout(interstitial: MoPubInterstitial?) {}

    override fun onInterstitialNetworkFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) {}

    override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {
        getBiddingLoadListener()?.onAdLoaded()
    }

    override fun onInterstitialAlreadyLoaded(interstitial: MoPubInterstitial?) {
        getBiddingLoadListener()?.onAdLoaded()
    }

    override fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) {
        CommonInterstitialAd.notifyLoadFailed(getBiddingLoadListener(), errorInfo?.getMoPubErrorCode() ?: MoPubErrorCode.UNSPECIFIED)
    }

    /**
     * The bidding ads track impressions and clicks themselves (automatic tracking is off).
     */
    override fun onInterstitialShown(interstitial: MoPubInterstitial?) {
        getBiddingInteractionListener()?.let {
            it.onAdShown()
            it.onAdImpression()
        }
    }

    override fun onInterstitialClicked(interstitial: MoPubInterstitial?) {
        getBiddingInteractionListener()?.onAdClicked()
    }

    override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {
        getBiddingInteractionListener()?.onAdDismissed()
    }
}
