/*
 * Drives one in-house ad through loading and its later events, and hands each callback to outside
 * listeners on the main thread. A subclass sets currentAd, then load() stores the caller's
 * listener, arms a main-looper timeout and calls internalLoad with the two inner listeners. The
 * inner listeners drop events once the adapter is invalidated, cancel the timeout on a load result
 * or failure, and post the outer callback through the shared handler. If no result arrives in
 * time, the timeout reports NETWORK_TIMEOUT and then invalidates the adapter, after which load()
 * refuses to run.
 */
package com.miteza.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import co.`milavia`.bricks.SoftAssert
import com.common.interfaces.AdCreativeIdBundle
import com.miteza.base_ad.MiteZaAd
import com.miteza.base_ad.InHouseBaseAd
import com.miteza.error.MiteZaErrorCode
import com.miteza.error.MiteZaErrorInfo
import com.miteza.view.baseAd.AdData

abstract class AdAdapter(
    private val context: Context,
    private val adData: AdData
) {
    /**
     * Set by subclasses before load(); cleared by invalidate() and destroy(), after which load()
     * is rejected.
     */
    protected var currentAd: InHouseBaseAd? = null
    protected var loadListener: AdLifecycleListener.LoadListener? = null
        private set
    var interactionListener: AdLifecycleListener.InteractionListener? = null
    var isInvalidated: Boolean = false
        private set
    var isReady: Boolean = false
        private set

    /**
     * Main-looper handler shared by the timeout and every posted callback, so outer listeners run
     * on the UI thread in posting order.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val timeoutRunnable = Runnable { onTimeout(this@AdAdapter) }
    private val innerLoadListener: InnerLoadListener = InnerLoadListener()
    protected val innerInteractionListener: InnerInteractionListener = InnerInteractionListener()

    protected fun isImpressionTrackingEnabled(): Boolean {
        // Defaults to true when no ad is set, so events are forwarded rather than silenced.
        return currentAd?.isAutomaticImpressionAndClickTrackingEnabled ?: true
    }

    private fun cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable)
    }

    protected fun getTierNameFromLocalExtras(localExtras: Map<String, Any>): String? {
        // Only a String value counts; a missing key or any other type yields null.
        val tierName = localExtras["BIDDING_TIER_NAME"]
        return if (tierName is String) {
            tierName
        } else {
            null
        }
    }

    val adCreativeIdBundle: AdCreativeIdBundle?
        get() = currentAd?.adCreativeIdBundle

    val baseAdClassName: String?
        get() = currentAd?.javaClass?.name

    val tierName: String?
        get() = currentAd?.getTierName()

    /**
     * Cancels the timeout before dropping state so a pending timeout cannot fire later; the inner
     * listeners' isInvalidated checks then drop any late event.
     */
    fun invalidate() {
        cancelTimeout()
        doInvalidate()
        currentAd = null
        loadListener = null
        interactionListener = null
        isInvalidated = true
        isReady = false
    }

    fun load(loadListener: AdLifecycleListener.LoadListener) {
        // Requires a subclass to have set currentAd and no earlier invalidate(); otherwise the
        // call is reported and ignored without notifying the listener.
        if (isInvalidated || currentAd == null) {
            SoftAssert.fail("AdAdapter load call in wrong state")
            return
        }

        this.loadListener = loadListener
        // Armed before internalLoad so even a result delivered synchronously finds a timeout to
        // cancel.
        handler.postDelayed(timeoutRunnable, timeoutDelayMilliseconds)

        try {
            currentAd?.internalLoad(
                context,
                innerLoadListener,
                innerInteractionListener,
                adData
            )
        } catch (e: Exception) {
            // A throwing load goes through the same failure path, so the timeout is cancelled and
            // the listener hears INTERNAL_ERROR on the main thread.
            innerLoadListener.onAdLoadFailed(MiteZaErrorInfo(MiteZaErrorCode.INTERNAL_ERROR))
        }
    }

    /**
     * Unlike invalidate(), keeps the listeners and isInvalidated; clearing currentAd in finally
     * means a later load() is rejected even if onDestroy throws.
     */
    fun destroy() {
        try {
            currentAd?.onDestroy()
        } catch (e: Exception) {
            SoftAssert.fail("Destroying a custom event banner threw an exception", e)
        } finally {
            cancelTimeout()
            currentAd = null
        }
    }

    fun pause() {
        try {
            currentAd?.onPause()
        } catch (e: Exception) {
            SoftAssert.fail("Pausing a custom event banner threw an exception", e)
        }
    }

    fun resume() {
        try {
            currentAd?.onResume()
        } catch (e: Exception) {
            SoftAssert.fail("Resuming a custom event banner threw an exception", e)
        }
    }

    fun stop() {
        try {
            currentAd?.onStop()
        } catch (e: Exception) {
            SoftAssert.fail("Stopping a custom event banner threw an exception", e)
        }
    }

    abstract fun doInvalidate()

    abstract val timeoutDelayMilliseconds: Long

    abstract fun setupVisibilityTracker(miteZaAd: MiteZaAd, adView: View)

    protected inner class InnerLoadListener : AdLifecycleListener.LoadListener {

        override fun onAdLoadFailed(errorInfo: MiteZaErrorInfo) {
            if (isInvalidated) {
                return
            }

            cancelTimeout()
            // loadListener is read when the posted lambda runs, so an invalidate() that executes
            // before it drops the result.
            handler.post { loadListener?.onAdLoadFailed(errorInfo) }
        }

        override fun onAdLoaded(bannerView: View?) {
            if (isInvalidated) {
                return
            }

            cancelTimeout()
            isReady = true
            handler.post {
                loadListener?.onAdLoaded(bannerView)
                currentAd?.setInteractionListener(innerInteractionListener)
            }
        }
    }

    protected inner class InnerInteractionListener : AdLifecycleListener.InteractionListener {

        override fun onAdClicked() {
            if (isInvalidated) {
                return
            }

            handler.post {
                interactionListener?.onAdClicked()
            }
        }

        override fun onAdCollapsed() {
            if (isInvalidated) {
                return
            }

            handler.post {
                interactionListener?.onAdCollapsed()
            }
        }

        override fun onAdExpanded() {
            if (isInvalidated) {
                return
            }

            handler.post {
                interactionListener?.onAdExpanded()
            }
        }

        override fun onAdFailed(errorInfo: MiteZaErrorInfo) {
            if (isInvalidated) {
                return
            }

            cancelTimeout()
            handler.post {
                interactionListener?.onAdFailed(errorInfo)
            }
        }

        override fun onAdImpression() {
            if (isInvalidated) {
                return
            }

            handler.post {
                if (isImpressionTrackingEnabled()) {
                    interactionListener?.onAdImpression()
                    currentAd?.trackMpxAndThirdPartyImpressions()
                }
            }
        }

        override fun onAdShown() {
            if (isInvalidated) {
                return
            }

            handler.post {
                interactionListener?.onAdShown()
                // A shown event also counts as an impression when tracking is enabled, so both
                // callbacks are reported.
                if (isImpressionTrackingEnabled()) {
                    interactionListener?.onAdImpression()
                    currentAd?.trackMpxAndThirdPartyImpressions()
                }
            }
        }
    }

    companion object {
        // Reports the load as timed out, then invalidates the adapter on the main thread.
        private fun onTimeout(adapter: AdAdapter) {
            SoftAssert.fail("AdAdapter failed with timeout " + adapter.adData.getTierName())
            adapter.innerLoadListener.onAdLoadFailed(MiteZaErrorInfo(MiteZaErrorCode.NETWORK_TIMEOUT))
            // Posted rather than called, so it runs after the failure callback queued just above;
            // invalidating first would null loadListener and lose that failure.
            adapter.handler.post { adapter.invalidate() }
        }
    }
}
