/*
 * Loads one ad adapter at a time into a secondary slot and shows its banner by promoting it to the
 * primary slot. Each load builds an AdData from the local extras or from HTML, and creates the
 * adapter by reflection with AdLoadHandler as its load listener. A successful load stores the
 * banner view in secondaryBannerView. showAdContentView then destroys the old primary adapter,
 * moves the secondary adapter and data into the primary slot, and posts attachBannerView to the
 * main looper. Set the local extras before loadAd. cleanup nulls miteZaAd, after which the failure
 * and view callbacks stop reaching the ad.
 */
package com.miteza.controller

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import co.`milavia`.bricks.SoftAssert
import com.miteza.adapter.AdAdapter
import com.miteza.adapter.AdLifecycleListener
import com.miteza.adapter.HtmlInline
import com.miteza.adapter.InlineAdAdapter
import com.miteza.base_ad.MiteZaAd
import com.miteza.error.MiteZaErrorCode
import com.miteza.error.MiteZaErrorInfo
import com.miteza.impression.MiteZaRevenueData
import com.miteza.impression.ImpressionsEmitter
import com.miteza.util.AdType
import com.miteza.util.BannerAdType
import com.miteza.util.Reflection
import com.miteza.util.WebViewUtils
import com.miteza.utils.Dips
import com.miteza.view.MiteZaView
import com.miteza.view.baseAd.AdData

/**
 * AdViewController loads AdAdapter instances and manages their lifecycles, so that MiteZaView
 * can render the ads.
 */
class AdViewController(private val context: Context, private var miteZaAd: MiteZaAd?) {

    /**
     * Attaching is posted here, so the view changes run on the main looper's thread whichever
     * thread called showAdContentView.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One listener instance serves every adapter. It is given to each secondary adapter when its
     * load starts.
     */
    private val loadHandler = AdLoadHandler()
    /**
     * Set on the primary adapter only when it is promoted, so interaction events come from the
     * shown ad.
     */
    private val interactionHandler = AdInteractionHandler()
    /**
     * Primary is the adapter and data being shown; secondary is the one being loaded or waiting to
     * be shown.
     */
    var primaryAdAdapter: AdAdapter? = null
    var secondaryAdAdapter: AdAdapter? = null
    var primaryAdData: AdData? = null
    var secondaryAdData: AdData? = null
    /**
     * The banner from the latest successful load. It is cleared once attachBannerView adds it to
     * the view.
     */
    private var secondaryBannerView: View? = null
    private var cleanedUp = false
    private var localExtrasMap: MutableMap<String, Any> = mutableMapOf()
    /**
     * Checked against AdData.adapterName by exact string match before any class is loaded.
     */
    private val bannedAdapters = HashSet<String>()

    fun banAdapter(adapterClassName: String) {
        bannedAdapters.add(adapterClassName)
    }

    fun permitAdapter(adapterClassName: String) {
        bannedAdapters.remove(adapterClassName)
    }

    /**
     * Returns the same map object that loadAd and trackImpression read, not a snapshot.
     */
    fun getLocalExtras(): Map<String, Any> {
        return localExtrasMap
    }

    /**
     * Stores a copy of the given map, so later changes by the caller have no effect; null gives an
     * empty map.
     */
    fun setLocalExtras(localExtras: Map<String, Any>?) {
        localExtrasMap = localExtras?.toMutableMap() ?: mutableMapOf()
    }


    /**
     * Does nothing once cleanup has nulled miteZaAd.
     */
    private fun reportAdFailed(error: MiteZaErrorInfo) {
        val currentAd = miteZaAd ?: return
        currentAd.onAdFailed(error)
    }

    /**
     * The adapter is invalidated before it is destroyed.
     */
    private fun destroyAdapter(adAdapter: AdAdapter?) {
        adAdapter?.invalidate()
        adAdapter?.destroy()
    }

    private val miteZaView: MiteZaView?
        get() {
            return miteZaAd as? MiteZaView
        }

    /**
     * A timeout and any other error are reported to the ad differently. After that, NO_FILL is
     * always reported as well, which is a no-op once miteZaAd is null.
     */
    private fun handleLoadError(error: MiteZaErrorInfo) {
        val ad = miteZaAd
        if (ad != null) {
            if (error.getMiteZaErrorCode() == MiteZaErrorCode.NETWORK_TIMEOUT) {
                ad.adNetworkTimed()
            } else {
                ad.adNetworkFailed(error)
            }

            // A failed load also stops any secondary adapter.
            secondaryAdAdapter?.stop()
        }
        reportAdFailed(MiteZaErrorInfo(MiteZaErrorCode.NO_FILL))
    }

    /**
     * The AdData is recorded and adNetworkRequested is sent before any check. A null adapterName
     * then ends the method with no callback.
     */
    private fun loadSecondaryAdapter(adData: AdData) {
        secondaryAdData = adData
        miteZaAd?.adNetworkRequested()
        val adapterName = adData.adapterName
        if (adapterName != null) {
            // A banned name fails the same way a network error does: adNetworkFailed with
            // NETWORK_NO_FILL, then NO_FILL.
            if (adapterName in bannedAdapters) {
                handleLoadError(MiteZaErrorInfo(MiteZaErrorCode.NETWORK_NO_FILL))
            } else if (Reflection.classFound(adapterName)) {
                try {
                    // The class created is the one at INLINE_AD_ADAPTER_PATH. The checked
                    // adapterName is passed to its constructor as the String argument.
                    val adapterClass =
                        Class.forName(INLINE_AD_ADAPTER_PATH!!).asSubclass(
                            AdAdapter::class.java
                        )
                    val constructor = adapterClass.getDeclaredConstructor(
                        Context::class.java,
                        String::class.java,
                        AdData::class.java
                    )
                    constructor.isAccessible = true
                    // The previous secondary adapter is destroyed only after the constructor
                    // lookup succeeds, so just one secondary adapter exists at a time.
                    destroyAdapter(secondaryAdAdapter)
                    secondaryAdAdapter =
                        constructor.newInstance(context, adapterName, adData) as AdAdapter
                    // The result arrives later through loadHandler as onAdLoaded or
                    // onAdLoadFailed.
                    secondaryAdAdapter!!.load(loadHandler)
                } catch (e: Exception) {
                    SoftAssert.fail("Error loading ad adapter $adapterName")
                    handleLoadError(MiteZaErrorInfo(MiteZaErrorCode.ADAPTER_CONFIGURATION_ERROR))
                }
            } else {
                val error = MiteZaErrorCode.ADAPTER_NOT_FOUND
                SoftAssert.fail(error.message)
                handleLoadError(MiteZaErrorInfo(error))
            }
        }
    }

    /**
     * Runs even when no secondary adapter was promoted, so primaryAdData can change while the
     * primary adapter stays the same.
     */
    private fun promoteSecondaryAdData() {
        primaryAdData = secondaryAdData
    }

    private fun promoteSecondaryAdapter() {
        if (secondaryAdAdapter != null) {
            destroyAdapter(primaryAdAdapter)
            primaryAdAdapter = secondaryAdAdapter
            secondaryAdAdapter = null
        }
    }

    fun cleanup() {
        // Idempotent. Clearing miteZaAd turns later load and failure callbacks into no-ops.
        if (cleanedUp) {
            return
        }
        // The hierarchy listener is removed before the adapters are torn down.
        miteZaView?.setOnHierarchyChangeListener(null)
        destroyAdapter(primaryAdAdapter)
        destroyAdapter(secondaryAdAdapter)
        miteZaAd = null
        cleanedUp = true
    }

    /**
     * The primary adapter is invalidated and dropped here but not destroyed.
     */
    fun clearAdContentView() {
        primaryAdAdapter?.let {
            it.invalidate()
            primaryAdAdapter = null
        }
        miteZaView?.apply {
            removeAllViews()
            onBannerCleared()
        }
    }

    /**
     * Forwards events to the view. Collapse and expand use only the interface's default behaviour.
     */
    private inner class AdInteractionHandler : AdLifecycleListener.InteractionListener {
        override fun onAdShown() {
            miteZaView?.onAdShown()
        }

        override fun onAdClicked() {
            miteZaView?.onAdClicked()
        }

        override fun onAdCollapsed() {
            super.onAdCollapsed()
        }

        override fun onAdFailed(errorInfo: MiteZaErrorInfo) {
            miteZaView?.onAdLoadFailed(errorInfo)
        }

        override fun onAdImpression() {
            trackImpression()
        }

        override fun onAdExpanded() {
            super.onAdExpanded()
        }
    }

    private inner class AdLoadHandler : AdLifecycleListener.LoadListener {
        /**
         * If miteZaAd is not a MiteZaView, or cleanup has run, the banner is discarded and never
         * stored.
         */
        override fun onAdLoaded(banner: View?) {
            val view = miteZaView ?: return
            secondaryBannerView = banner
            // A null banner skips visibility tracking but is still passed to the view as null.
            if (banner != null) {
                secondaryAdAdapter?.setupVisibilityTracker(view, banner)
            }
            view.onAdLoaded(secondaryBannerView)
        }

        override fun onAdLoadFailed(errorInfo: MiteZaErrorInfo) {
            handleLoadError(errorInfo)
        }
    }

    val tierNameFromBaseAd: String?
        get() {
            return primaryAdAdapter?.tierName
        }

    fun loadAd() {
        val builder = AdData.Builder()
        // adapterNameKey and miteZaBannerAdType must be present with these types; a missing value
        // makes the cast throw. BIDDING_TIER_NAME may be absent.
        val adData = builder
            .adapterName(localExtrasMap["adapterNameKey"] as String)
            .tierName(localExtrasMap["BIDDING_TIER_NAME"] as String?)
            .bannerAdType(localExtrasMap["miteZaBannerAdType"] as BannerAdType)
            .localExtras(localExtrasMap)
            .build()
        loadSecondaryAdapter(adData)
    }

    /**
     * Returns null when there is no primary adapter.
     */
    fun pausePrimaryAdapter(): Unit? {
        return primaryAdAdapter?.pause()
    }

    /**
     * Acts on the loaded banner that has not yet been attached.
     */
    fun pauseSecondaryAd() {
        secondaryBannerView?.let {
            WebViewUtils.pauseWebViewIn(it, false)
        }
    }

    fun pauseSecondaryAdapter(): Unit? {
        return secondaryAdAdapter?.pause()
    }

    fun resumeSecondaryAd() {
        secondaryBannerView?.let {
            WebViewUtils.resumeWebViewIn(it)
        }
    }

    /**
     * Does nothing until a banner has loaded. After attachment clears the field, a repeat call is
     * a no-op until the next load.
     */
    fun showAdContentView() {
        if (secondaryBannerView == null) {
            return
        }

        promoteSecondaryAdapter()
        promoteSecondaryAdData()
        primaryAdAdapter?.interactionListener = interactionHandler
        // Runs later on the main looper, reading miteZaView at that time; after cleanup it finds
        // null and attaches nothing.
        mainHandler.post { attachBannerView(this@AdViewController) }
    }

    fun trackImpression() {
        // This reads primaryAdData, which promotion sets to the shown ad's data, so a later load
        // does not change it. An impression is sent only when a tier name
        // is present.
        primaryAdData?.let { adData ->
            val tierName: CharSequence? = adData.tierName
            // Both a null and an empty tier name skip the impression.
            if (tierName.isNullOrEmpty()) {
                return
            }
            // The revenue data is read from the current local extras and must be a
            // MiteZaRevenueData or absent.
            ImpressionsEmitter.send(
                adData.tierName,
                miteZaView?.adCreativeIdBundle,
                getLocalExtras()["FUN_PUB_REVENUE_DATA"] as MiteZaRevenueData?
            )
        }
    }

    /**
     * Loads HTML through the adapter named by INLINE_HTML_ADAPTER_PATH. That name still goes
     * through the ban and class checks, and miteZaBannerAdType must be present as in the other
     * loadAd.
     */
    fun loadAd(htmlData: String) {
        val builder = AdData.Builder()
            .adType(AdType.MRAID)
            .adapterName(INLINE_HTML_ADAPTER_PATH)
        val adData = builder
            .tierName(localExtrasMap["BIDDING_TIER_NAME"] as String?)
            .bannerAdType(localExtrasMap["miteZaBannerAdType"] as BannerAdType)
            .adPayload(htmlData)
            .localExtras(localExtrasMap)
            .build()
        loadSecondaryAdapter(adData)
    }

    companion object {

        @Deprecated("")
        private val INLINE_AD_ADAPTER_PATH: String? =
            InlineAdAdapter::class.java.canonicalName

        @Deprecated("")
        private val INLINE_HTML_ADAPTER_PATH: String? =
            HtmlInline::class.java.canonicalName

        /**
         * Replaces the view's children with the banner at a fixed 320 by 50 dp, centred. For
         * example, at a density of 2 this gives 640 by 100 pixels.
         */
        private fun attachBannerView(controller: AdViewController) {
            controller.miteZaView?.apply {
                removeAllViews()
                val layoutWidth = Dips.asIntPixels(320F, context)
                val layoutHeight = Dips.asIntPixels(50F, context)
                val layoutParams = FrameLayout.LayoutParams(
                    layoutWidth,
                    layoutHeight, Gravity.CENTER
                )
                addView(controller.secondaryBannerView, layoutParams)
                // Cleared so the same banner is attached only once and later pause or resume calls
                // skip it.
                controller.secondaryBannerView = null
                onBannerShown()
            }
        }
    }
}
