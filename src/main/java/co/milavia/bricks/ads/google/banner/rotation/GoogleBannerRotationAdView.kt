/*
 * Rotates a fixed pool of Google banner AdViews inside one FrameLayout, showing one loaded banner
 * at a time and switching to the oldest loaded one each rotation interval. Each AdView is wrapped
 * in a GoogleBannerRotationController whose string state moves through IDLE, LOADING, LOADED, SHOW
 * and FAILED. The ad listeners call back into the public onAd methods, which find the controller
 * by listener identity and choose the next step. Loads run in parallel up to maxConcurrentlyLoads,
 * tracked in loadingControllers. Rotation is timed by a single runnable posted on a main-looper
 * handler. Nothing loads until onStartAd; onPauseAd and onResumeAd stop and restart timing, and
 * onDestroy tears the pool down.
 */
package co.`milavia`.bricks.ads.google.banner.rotation

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.widget.FrameLayout
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.common.WrongRevenueTracker
import co.`milavia`.bricks.ads.google.isHeaderBiddingAdapterLoaded
import co.`milavia`.bricks.ads.google.isNeedToLoadState
import co.`milavia`.bricks.ads.google.banner.GoogleAdCreativeIdBridge
import co.`milavia`.bricks.ads.google.banner.GoogleAdCreativeIdFailedBridge
import co.`milavia`.bricks.ads.google.banner.GoogleBannerAnalytics
import co.`milavia`.bricks.ads.google.banner.GoogleBannerManager
import co.`milavia`.bricks.ads.google.banner.listeners.GoogleBannerListener
import co.`milavia`.bricks.ads.google.banner.listeners.GoogleBannerPaidListener
import co.`milavia`.bricks.ads.headerbidding.controllers.IBannerHeaderBiddingController
import co.`milavia`.bricks.ads.rotation.RotationParams
import co.`milavia`.bricks.ads.views.AdViewState
import co.`milavia`.bricks.extras.os.WeakHandler
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.gson.Gson
import java.util.concurrent.TimeUnit

class GoogleBannerRotationAdView(
    context: Context,
    private val adUnit: String,
    private val rotationParams: RotationParams,
    private val bannerManager: GoogleBannerManager,
    private val headerBiddingController: IBannerHeaderBiddingController,
    private val gson: Gson,
    private val wrongRevenueTracker: WrongRevenueTracker
) : FrameLayout(context) {

    /**
     * One shared instance, so scheduleRotation can cancel a pending rotation with removeCallbacks
     * before posting a new one.
     */
    private val showNextRunnable = Runnable { showNext() }

    /**
     * Rotation and retry callbacks both run on the main thread, and
     * removeCallbacksAndMessages(null) in pause and reset clears both kinds.
     */
    private val handler = WeakHandler(Looper.getMainLooper())

    private val timeAnalytics = GoogleAdTimeAnalyticsController()

    /**
     * Elapsed-realtime stamp of the last pause; 0 means never paused, which resumeAds checks
     * before applying the refresh interval.
     */
    private var pausedAtMillis: Long = 0
    /**
     * Set by onPauseAd and cleared after onResumeAd, so only the resume that directly follows a
     * background pause sees it.
     */
    private var pausedInBackground = false

    private val bannerAnalytics by lazy {
        GoogleBannerAnalytics(
            bannerManager,
            gson,
            wrongRevenueTracker
        )
    }

    /**
     * AdView control
     */
    private val adControllers = ArrayList<GoogleBannerRotationController>()
    /**
     * Controllers with a request in flight; canLoad uses its size as the concurrency cap, and
     * entries leave on load or failure.
     */
    private val loadingControllers = mutableListOf<GoogleBannerRotationController>()
    /**
     * The setter hides the previous controller's view and shows the new one, so assigning here is
     * what swaps banners on screen.
     */
    private var visibleController: GoogleBannerRotationController? = null
        set(value) {
            field?.setVisibility(false)
            field = value
            field?.setVisibility(true)
        }
    /**
     * Controller counted as displayed and in SHOW state; null lets the next loaded ad show at
     * once. It can be cleared while visibleController keeps its view on screen.
     */
    private var shownController: GoogleBannerRotationController? = null

    private val rotationRateMillis
        get() = rotationParams.rotationRateInMillis

    /**
     * Starts PAUSED, so no loading or showing happens before onStartAd.
     */
    private var viewState: AdViewState = AdViewState.PAUSED

    /**
     * Builds the whole pool up front; views are added once and afterwards only their visibility
     * changes.
     */
    init {
        fillControllers(rotationParams.maxControllersCount)
        addAdViewsToLayout()
    }

    /**
     * Example: with maxConcurrentlyLoads 2 and two requests in flight, a third controller is
     * refused until one finishes.
     */
    private fun canLoad(controller: GoogleBannerRotationController): Boolean {
        return viewState != AdViewState.PAUSED
                && !loadingControllers.contains(controller)
                && loadingControllers.size < rotationParams.maxConcurrentlyLoads
    }

    /**
     * Both listeners get this view so callbacks route back here, and each AdView gets its own
     * listener instances for identity matching.
     */
    private fun createAdView(): AdView {
        return AdView(context).apply {
            adSize = AdSize.BANNER
            adUnitId = adUnit

            onPaidEventListener = GoogleBannerPaidListener(this@GoogleBannerRotationAdView)
            adListener = GoogleBannerListener(this@GoogleBannerRotationAdView)

            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)
            // Starts hidden; the visibleController setter makes it visible.
            visibility = GONE
        }
    }

    private fun createController(adView: AdView): GoogleBannerRotationController {
        return GoogleBannerRotationController(
            adView,
            rotationParams.maxLoadTriesCount,
            bannerManager,
            headerBiddingController
        )
    }

    /**
     * Relies on each AdView having a distinct listener instance from createAdView.
     */
    private fun findControllerByListener(adListener: AdListener): GoogleBannerRotationController? {
        return adControllers.find { it.adView.adListener == adListener }
    }

    private fun addAdViewsToLayout() {
        adControllers.forEach {
            addView(it.adView)
        }
    }

    /**
     * Adds controllers only up to count, so an existing pool is not duplicated.
     */
    private fun fillControllers(count: Int) {
        while (adControllers.size < count) {
            val adView = createAdView()
            val controller = createController(adView)

            adControllers.add(controller)
        }
    }

    private fun loadController(controller: GoogleBannerRotationController) {
        if (!canLoad(controller)) return

        // Marks LOADING and tracks the request before starting it, so callbacks arriving later see
        // consistent state.
        controller.state = "LOADING"
        loadingControllers.add(controller)
        controller.loadAd()
    }

    /**
     * Loads every controller except the visible one
     */
    private fun loadOtherControllers() {
        // Skips the visible controller because its AdView is the one on screen.
        if (viewState == AdViewState.PAUSED) return

        adControllers
            .filterNot { it == visibleController }
            .forEach { loadIfNeeded(it) }
    }

    private fun pauseAds() {
        if (viewState == AdViewState.PAUSED) return

        // Stamp used by resumeAds to measure how long the banner was hidden.
        pausedAtMillis = SystemClock.elapsedRealtime()
        viewState = AdViewState.PAUSED

        // Cancels the pending rotation and any delayed retries before pausing the views.
        handler.removeCallbacksAndMessages(null)
        adControllers.forEach { it.pause() }
    }

    /**
     * Returns every controller to IDLE and forgets in-flight and shown ones; visibleController is
     * left as it is.
     */
    private fun resetControllers() {
        handler.removeCallbacksAndMessages(null)
        loadingControllers.clear()
        shownController = null
        adControllers.forEach { it.state = "IDLE" }
    }

    private fun resumeAds() {
        if (viewState != AdViewState.PAUSED) return

        viewState = AdViewState.RESUMED
        visibleController?.resume()

        // pauseAt holds how long the view has been paused, in milliseconds.
        val pauseAt = SystemClock.elapsedRealtime() - pausedAtMillis
        // A pause longer than a nonzero refresh interval forces a full reload; no shown banner or
        // a background pause rotates at once; otherwise only the rest of the current banner's slot
        // is waited.
        when {
            // If banner was invisible for too much time
            rotationParams.refreshIntervalInMillis != 0L
                    && pausedAtMillis > 0
                    && pauseAt > rotationParams.refreshIntervalInMillis -> {
                // Reset all controllers and load them again
                resetControllers()
                loadOtherControllers()
                timeAnalytics.reloadCache()
            }
            // On resume without reset continue rotation.
            shownController == null || pausedInBackground -> {
                showNext()
            }
            else -> {
                // Drop shown banner if passed more time
                val delta =
                    rotationRateMillis - (pausedAtMillis - timeAnalytics.getLastShowedTime())
                // Example: rate 30000, last shown at 100000 and paused at 110000 gives delta 30000
                // - 10000 = 20000 ms left for the current banner.
                if (delta > 0) {
                    scheduleRotation(delta)
                } else {
                    showNext()
                }
            }
        }
    }

    /**
     * Calling only internally
     */
    private fun showNext() {
        if (viewState == AdViewState.PAUSED) return

        // The old shown controller goes IDLE only when a loaded replacement exists; otherwise it
        // stays shown.
        val oldest = findOldestLoaded()
        if (oldest != null && shownController != null) {
            shownController?.state = "IDLE"
            shownController = null
        }

        if (oldest != null) {
            showController(oldest)
        } else {
            // With nothing loaded the pool is handed to timeAnalytics and the current banner stays
            // on screen.
            timeAnalytics.rotateController(adControllers)
        }
        // Then every FAILED or IDLE controller except the visible one is loaded, including the one
        // just released.
        loadReadyControllers()
    }

    private fun scheduleRotation(delay: Long) {
        // Only one rotation can be pending; a new schedule replaces the old one.
        handler.removeCallbacks(showNextRunnable)
        handler.postDelayed(showNextRunnable, delay)
    }

    private fun showController(controller: GoogleBannerRotationController) {
        if (viewState == AdViewState.PAUSED) return
        // Refuses to show while another controller is still marked shown; callers clear
        // shownController first.
        if (!Assert.assertNull("shownController must not be here", shownController)) return

        controller.resume()
        // The setter swaps view visibility; shownController then tracks the same controller.
        visibleController = controller
        shownController = visibleController

        shownController?.state = "SHOW"
        bannerAnalytics.onAdImpression(controller.adView)

        // The rotation timer starts from this impression.
        scheduleRotation(rotationRateMillis)

        timeAnalytics.updateLastShowedTime()
        timeAnalytics.checkState()
    }

    /**
     * Try loading banner in intervals
     */
    private fun retryLoad(controller: GoogleBannerRotationController) {
        // Runs from a delayed post after a failure and loads only if the controller still needs it
        // at that moment.
        this@GoogleBannerRotationAdView.loadIfNeeded(controller)
    }

    private fun loadIfNeeded(controller: GoogleBannerRotationController) {
        if (controller.isNeedToLoadState) {
            loadController(controller)
        }
    }

    private fun loadReadyControllers() {
        adControllers
            .filter { (it.state == "FAILED" || it.state == "IDLE") && it != visibleController }
            .forEach { loadController(it) }
    }

    /**
     * The smallest loadedAt is the longest-waiting loaded ad, so ads are shown in load order.
     */
    private fun findOldestLoaded(): GoogleBannerRotationController? {
        return adControllers
            .filter { it.state == "LOADED" }
            .minByOrNull { it.loadedAt }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Listeners
    ///////////////////////////////////////////////////////////////////////////

    fun onAdClicked(adListener: AdListener) {
        val controller = findControllerByListener(adListener)
            ?: return SoftAssert.fail("onAdClicked controller is null")

        bannerAnalytics.onAdClicked(controller.adView)

        // A click pushes the next rotation to DEFAULT_AD_CLICK_TIMEOUT (10 s), replacing the
        // regular timer.
        scheduleRotation(DEFAULT_AD_CLICK_TIMEOUT)
    }

    fun onAdFailedToLoad(adListener: AdListener, error: LoadAdError) {
        val controller = findControllerByListener(adListener)
            ?: return SoftAssert.fail("onAdFailedToLoad controller is null")

        bannerAnalytics.onAdFailedToLoad(controller.adView, error)

        // Leaving loadingControllers frees the concurrency slot for another controller.
        controller.state = "FAILED"
        loadingControllers.remove(controller)

        // If the on-screen view failed, the oldest loaded ad is shown instead when one exists;
        // otherwise the failed view stays visible.
        if (visibleController == controller) {
            shownController = null
            findOldestLoaded()?.let {
                showController(it)
            }
        }
        // While paused the failure is recorded but no retry or rotation is scheduled.
        if (viewState == AdViewState.PAUSED) return

        // Retries the same controller while it allows reloads, immediately when retryRateMillis is
        // zero or less, otherwise after that delay.
        if (controller.isReloadEnable()) {
            // Set delay between retry loads
            if (rotationParams.retryRateMillis <= 0) {
                loadIfNeeded(controller)
            } else {
                handler.postDelayed({
                    retryLoad(controller)
                }, rotationParams.retryRateMillis)
            }
        } else {
            // Out of retries: the count is reset so a later loadReadyControllers can try this
            // controller again.
            controller.resetLoadTries()

            // On fail check: can we move to next controller
            val remaining =
                rotationRateMillis - (SystemClock.elapsedRealtime() - timeAnalytics.getLastShowedTime())
            // Example: rate 30000 and last show 12000 ms ago gives 18000 ms; with nothing shown or
            // the slot used up, a full interval is waited.
            scheduleRotation(if (shownController != null && remaining > 0) remaining else rotationRateMillis)
        }
    }

    fun onAdGetPaid(paidListener: OnPaidEventListener, adValue: AdValue) {
        // Matched by paid-listener identity, which is also distinct per AdView.
        val controller = adControllers.find {
            it.adView.onPaidEventListener == paidListener
        } ?: return SoftAssert.fail("onAdGetPaid controller is null")

        bannerAnalytics.onAdGetPaid(controller.adView, adValue)
    }

    /**
     * Called when an ad has loaded
     */
    fun onAdLoaded(adListener: AdListener) {
        val controller = findControllerByListener(adListener)
            ?: return SoftAssert.fail("onAdLoaded controller is null")

        val adView = controller.adView

        // Reports a lost bid when the loaded response did not come from the header bidding
        // adapter.
        if (!adView.responseInfo.isHeaderBiddingAdapterLoaded) {
            headerBiddingController.bidLose()
        }

        bannerAnalytics.onAdLoaded(adView)

        controller.state = "LOADED"
        controller.resetLoadTries()

        loadingControllers.remove(controller)

        // Ad loaded after swap
        if (shownController == controller) {
            // A reload landed in the controller that was shown, so it is released and treated like
            // any other loaded ad below.
            shownController = null
        }

        // Another banner is on screen: rotate now only if its slot has already run out, else the
        // pending timer picks this ad up.
        if (shownController != null) {
            if (SystemClock.elapsedRealtime() - timeAnalytics.getLastShowedTime() >= rotationRateMillis) {
                showNext()
            }
            return
        }

        // While paused the ad stays LOADED; otherwise, with nothing shown, it appears at once and
        // the rest of the pool reloads.
        if (viewState == AdViewState.PAUSED) return

        // Show first view instantly
        showController(controller)
        loadReadyControllers()
    }

    fun onDestroy() {
        resetControllers()
        // Reset runs first so pending timers are removed before the views are destroyed.
        adControllers.forEach { it.destroy() }
        adControllers.clear()

        // Also clears the creative id bridges and stored bids.
        GoogleAdCreativeIdBridge.getInstance().clear()
        GoogleAdCreativeIdFailedBridge.getInstance().clear()
        headerBiddingController.clearBids()
    }

    fun onPauseAd(isPausedInBackground: Boolean) {
        // Stored before pausing so the next resumeAds can pick an immediate rotation.
        this.pausedInBackground = isPausedInBackground
        pauseAds()
    }

    fun onResumeAd() {
        resumeAds()
        // Cleared only after resumeAds has read it.
        this.pausedInBackground = false
    }

    fun onStartAd() {
        // Repeated starts are ignored; a start after a pause or resume resets the pool.
        if (viewState == AdViewState.STARTED) return

        viewState = AdViewState.STARTED
        timeAnalytics.creationTime()
        resetControllers()

        // The first controller becomes visible, and its load is requested before the others so it
        // takes the first concurrency slot.
        val controller = adControllers[0]
        visibleController = controller
        loadIfNeeded(controller)

        loadOtherControllers()
        timeAnalytics.onStartAd()
    }

    private companion object {
        @Deprecated("Need to extract")
        private val DEFAULT_AD_CLICK_TIMEOUT = TimeUnit.SECONDS.toMillis(10)
    }
}
