/*
 * Loads a banner through AdView. onLoadBanner resolves an Activity from the context, reads the
 * domain and adUnitId server extras, builds the view, applies GDPR, keywords and age, and then
 * loads with auto display off. View events pass through ForwardingAdListener to BannerAdListener,
 * which turns them into notifyBanner* calls on this banner. onInvalidate cuts the forwarder's link
 * to its target and removes and destroys the view, so SDK events that arrive later reach nothing.
 */
package com.mopub.mobileads

import android.app.Activity
import android.content.Context
import co.`milavia`.bricks.AdLogger.log
import app.ads.sdk.mediation.networks.AdUtils
import app.ads.sdk.mediation.networks.ExtrasReader
import com.mopub.common.util.TrackedContext
import com.mopub.common.util.Views
import com.elrilor.view.plugplay.errors.AdException
import com.elrilor.view.plugplay.errors.ServerWrongStatusCode
import com.elrilor.view.plugplay.listeners.AdViewListener
import com.elrilor.view.plugplay.models.AdDetails
import com.elrilor.view.plugplay.models.AdUserParameters
import com.elrilor.view.plugplay.views.AdView

class OpenXBanner : BaseCustomEventBanner() {

    /**
     * Listener registered on adView. Clearing its target in onInvalidate drops callbacks that the
     * view may still deliver afterwards.
     */
    private var forwarder: ForwardingAdListener? = null

    private var adView: AdView? = null

    /**
     * These are the two keys that onLoadBanner reads with getValue.
     */
    override fun addRequiredServerExtras(requiredServerExtras: MutableList<String>) {
        requiredServerExtras.apply {
            add("domain")
            add("adUnitId")
        }
    }

    override fun onInvalidate() {
        super.onInvalidate()
        forwarder?.invalidate()
        forwarder = null
        // Detaches the view from its parent layout before destroying it.
        adView?.apply {
            Views.removeFromParent(this)
            destroy()
        }
        adView = null
    }

    override fun onLoadBanner(
        context: Context,
        localExtras: Map<String, Any?>,
        serverExtras: Map<String, String>
    ) {
        if (isInvalidated) {
            log("Tried to load banner after invalidation")
            return
        }

        // AdView is built from an Activity. Any other Context with no Activity behind it ends the
        // load with ADAPTER_CONFIGURATION_ERROR.
        val activity =
            when (context) {
                is Activity -> context
                is TrackedContext -> context.activityContext
                else -> null
            }

        if (activity == null) {
            notifyBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // getValue throws when the key is absent, and that is turned into
        // ADAPTER_CONFIGURATION_ERROR instead of a crash. The adUnitId lookup below works the same
        // way.
        val domain = try {
            serverExtras.getValue("domain")
        } catch (e: Exception) {
            notifyBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        val adUnitId = try {
            serverExtras.getValue("adUnitId")
        } catch (e: Exception) {
            notifyBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // Any exception from the constructor, for example one caused by bad extras, ends the load
        // as a configuration failure.
        adView = try {
            AdView(activity, domain, adUnitId)
        } catch (e: Exception) {
            notifyBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val isGdprApplicable = localExtras["IS_GDPR_APPLICABLE"] as Boolean
        AdUtils.applyGdpr(context, isGdprApplicable)
        // The view receives only the forwarder, never BannerAdListener directly, so invalidation
        // can sever the link.
        forwarder = ForwardingAdListener(BannerAdListener(this))

        val adUserParams = AdUserParameters()
        adUserParams.apply {
            // Keywords are set only when present in the extras. Age is set only when positive, so
            // an age of 0 or -3 leaves it unset.
            ExtrasReader.keywords(localExtras)?.let {
                setCustomKeywords(AdUtils.parseKeywords(it))
            }
            ExtrasReader.age(localExtras).let { if (it > 0) setAge(it) }
        }

        adView!!.apply {
            setAdViewListener(forwarder)
            // With auto display off, adDidLoad calls show() itself before reporting the load. The
            // refresh delay is set to Int.MAX_VALUE.
            setAutoDisplayOnLoad(false)
            autoRefreshDelay = Int.MAX_VALUE
            autoRefreshMax = -1
            setUserParameters(adUserParams)
            load()
        }
    }

    /**
     * Every callback first checks isInvalidated, so events from a discarded banner are only
     * logged. isExpanded is set before notifyBannerCollapsed() or notifyBannerExpanded() is
     * called.
     */
    private class BannerAdListener(private val banner: BaseCustomEventBanner) : AdViewListener {

        override fun adClickThroughDidClose(adView: AdView) {}

        override fun adDidCollapse(adView: AdView) {
            if (banner.isInvalidated) {
                log("Tried to collapse banner after invalidation")
            } else {
                banner.isExpanded = false
                banner.notifyBannerCollapsed()
            }
        }

        override fun adDidComplete(adView: AdView) {}

        override fun adDidDisplay(adView: AdView) {}

        override fun adDidExpand(adView: AdView) {
            if (banner.isInvalidated) {
                log("Tried to expand banner after invalidation")
            } else {
                banner.isExpanded = true
                banner.notifyBannerExpanded()
            }
        }

        /**
         * A ServerWrongStatusCode becomes SERVER_ERROR, and any other AdException becomes NO_FILL.
         */
        override fun adDidFailToLoad(adView: AdView, adException: AdException) {
            if (banner.isInvalidated) {
                log("Tried to fail banner after invalidation")
            } else if (adException is ServerWrongStatusCode) {
                banner.notifyBannerFailed(MoPubErrorCode.SERVER_ERROR)
            } else {
                banner.notifyBannerFailed(MoPubErrorCode.NO_FILL)
            }
        }

        override fun adDidLoad(adView: AdView, adDetails: AdDetails) {
            if (banner.isInvalidated) {
                log("Tried to success banner after invalidation")
            } else {
                // The creative id comes from the loaded ad's details and is reported together with
                // the view.
                val creativeId = OpenXAdCreativeId.fromAdDetails(adDetails)
                adView.show()
                banner.notifyBannerLoaded(adView, creativeId)
            }
        }

        override fun adWasClicked(adView: AdView) {
            if (banner.isInvalidated) {
                log("Tried to click banner after invalidation")
            } else {
                banner.notifyBannerClicked()
            }
        }
    }

    /**
     * Sits between AdView and BannerAdListener. Once invalidate() nulls the target, each callback
     * becomes a no-op, and the banner it wraps is no longer reachable through the view's listener.
     */
    private class ForwardingAdListener(private var target: BannerAdListener?) : AdViewListener {

        fun invalidate() {
            target = null
        }

        override fun adClickThroughDidClose(adView: AdView) {
            target?.adClickThroughDidClose(adView)
        }

        override fun adDidCollapse(adView: AdView) {
            target?.adDidCollapse(adView)
        }

        override fun adDidComplete(adView: AdView) {
            target?.adDidComplete(adView)
        }

        override fun adDidDisplay(adView: AdView) {
            target?.adDidDisplay(adView)
        }

        override fun adDidExpand(adView: AdView) {
            target?.adDidExpand(adView)
        }

        override fun adDidFailToLoad(adView: AdView, adException: AdException) {
            target?.adDidFailToLoad(adView, adException)
        }

        override fun adDidLoad(adView: AdView, adDetails: AdDetails) {
            target?.adDidLoad(adView, adDetails)
        }

        override fun adWasClicked(adView: AdView) {
            target?.adWasClicked(adView)
        }
    }
}
