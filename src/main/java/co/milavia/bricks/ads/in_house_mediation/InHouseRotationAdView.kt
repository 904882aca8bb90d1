/*
 * Runs a banner slot that rotates several ad controllers inside one frame: it creates the
 * controllers and their MiteZa views, loads them in the background up to a concurrency limit,
 * shows the oldest loaded one and swaps it out on a main-thread timer. Load results arrive through
 * InHouseRotationBannerListener in onAdLoaded and onAdLoadFailed, which match the view to a
 * loading controller and move its string state among IDLE, LOADING, LOADED, SHOW and FAILED. All
 * methods share allControllers, loadingControllers, shownController, visibleController and state.
 * onStartAd must run before anything loads, because every load path returns while state is PAUSED,
 * and pause and reset cancel every timer and retry posted to the handler.
 */
package co.`milavia`.bricks.ads.in_house_mediation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.BaseViewController
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.headerbidding.controllers.IBannerHeaderBiddingController
import co.`milavia`.bricks.ads.mopub.IAdView
import co.`milavia`.bricks.ads.rotation.RotationParams
import co.`milavia`.bricks.ads.rotation.RotationType
import co.`milavia`.bricks.ads.views.AdTimeAnalyticsController
import co.`milavia`.bricks.ads.views.AdViewState
import co.`milavia`.bricks.ads.views.BannerDebugViewsController
import co.`milavia`.bricks.ads.views.Marker
import co.`milavia`.bricks.extras.os.WeakHandler
import com.miteza.factory.MiteZaViewFactory
import com.miteza.view.ExtendedBannerAdListener
import com.miteza.view.MiteZaView
import java.util.concurrent.TimeUnit
import timber.log.Timber

@SuppressLint("ViewConstructor")
class InHouseRotationAdView(
    context: Context,
    bannerHeaderBiddingController: IBannerHeaderBiddingController,
    userDataProvider: IUserDataProvider,
    bannerAdAdViewListener: ExtendedBannerAdListener,
    rotationParams: RotationParams,
    bannerAdManagerBase: BannerAdManagerBase
) : FrameLayout(context), IAdView<MiteZaView> {
    private val headerBiddingController: IBannerHeaderBiddingController
    private val userDataProvider: IUserDataProvider
    private val bannerAdListener: ExtendedBannerAdListener
    private val rotationParams: RotationParams
    private val bannerAdManager: BannerAdManagerBase
    /**
     * Posted on the handler for each timed rotation, so scheduleRotation can cancel the pending
     * one by identity before posting a new one.
     */
    private val rotationRunnable: Runnable = Runnable { rotateOnTimer() }
    /**
     * Bound to the main looper, so rotations and retries run on the UI thread.
     */
    private val handler: WeakHandler = WeakHandler(Looper.getMainLooper())
    private val timeAnalytics: AdTimeAnalyticsController = AdTimeAnalyticsController()
    /**
     * Taken from elapsedRealtime in pause. It stays 0 until the first pause, and resume uses that
     * to skip the refresh check.
     */
    private var pauseTime: Long = 0

    /**
     * Set by onPauseAd and by banner expansion. While true, resume rotates at once instead of
     * finishing the current ad's interval.
     */
    private var pausedInBackground = false
    private val debugViewsController: BannerDebugViewsController by lazy { BannerDebugViewsController(context) }
    /**
     * Index 0 has its offset reset whenever the visible controller changes or finishes loading.
     * Index 1 has its offset reset on every successful load.
     */
    private val markers: Array<Marker> = arrayOf(createMarker(Gravity.BOTTOM + Gravity.START), createMarker(Gravity.BOTTOM + Gravity.END))
    private val allControllers = ArrayList<InHouseViewController>()
    private val loadingControllers: MutableList<InHouseViewController> = ArrayList()
    /**
     * The controller whose view is on screen. It can stay set while shownController is null, for
     * example after reset or after onStartAd, before any ad has loaded.
     */
    private var visibleController: InHouseViewController? = null
    /**
     * The controller whose ad content is actually displayed, in state SHOW. It is null while
     * nothing is shown.
     */
    private var shownController: InHouseViewController? = null
    private var state: AdViewState = AdViewState.PAUSED
    private var networkErrorOccurred = false

    init {
        this.headerBiddingController = bannerHeaderBiddingController
        this.userDataProvider = userDataProvider
        this.bannerAdListener = bannerAdAdViewListener
        this.rotationParams = rotationParams
        this.bannerAdManager = bannerAdManagerBase

        // SINGLE_AD_VIEW shares one MiteZaView among all controllers. With null, fillControllers
        // creates one view per controller.
        val miteZaView: MiteZaView? = when (rotationParams.rotationType) {
            RotationType.SINGLE_AD_VIEW -> createMiteZaView(context)
            RotationType.MULTIPLE_AD_VIEWS -> null
        }
        fillControllers(rotationParams.maxControllersCount, miteZaView)
        if (rotationParams.isUnderDebug) {
            getBannersDebugViewViewController().attach(this, allControllers)
        }
    }

    /**
     * Hides the previous controller before showing the new one, so only one controller is visible
     * at a time.
     */
    private fun setVisibleController(controller: InHouseViewController) {
        visibleController?.setVisibility(false)
        visibleController = controller
        controller.setVisibility(true)
        markers[0].setOffset(0)
    }

    /**
     * Refuses while paused, when the controller is already loading, or when the concurrency cap is
     * reached. For example, with maxConcurrentlyLoads of 2 and two controllers already loading, a
     * third must wait for a load to finish.
     */
    private fun canLoad(controller: InHouseViewController): Boolean {
        return state != AdViewState.PAUSED &&
                !loadingControllers.contains(controller) &&
                loadingControllers.size < rotationParams.maxConcurrentlyLoads
    }

    private fun createViewController(miteZaView: MiteZaView): InHouseViewController = InHouseViewController(
        miteZaView,
        rotationParams.rotationType,
        rotationParams.maxLoadTriesCount,
        headerBiddingController,
        userDataProvider,
        bannerAdManager,
        if (rotationParams.isUnderDebug)
            getBannersDebugViewViewController()
        else null
    )


    /**
     * Each new view starts hidden and fills the frame. Its callbacks go through
     * InHouseRotationBannerListener back to this class.
     */
    private fun createMiteZaView(context: Context): MiteZaView {
        val miteZaView: MiteZaView = MiteZaViewFactory.createMiteZa(context)
        miteZaView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        miteZaView.visibility = GONE
        miteZaView.setBannerAdListener(InHouseRotationBannerListener(this, bannerAdListener))
        this.addView(miteZaView)
        return miteZaView
    }

    private fun createMarker(gravity: Int): Marker = Marker(this.context, gravity).apply {
        addToView(this@InHouseRotationAdView)
    }

    private fun getBannersDebugViewViewController(): BannerDebugViewsController = debugViewsController

    private val rotationRateMillis: Long
        get() = rotationParams.rotationRateInMillis

    /**
     * Returns the LOADED controller with the smallest loadedAt, or null when none is loaded. The
     * shown controller is in state SHOW, so it is never returned.
     */
    private fun findOldestLoadedController(): InHouseViewController? {
        val loadedControllers: MutableList<InHouseViewController> = ArrayList()
        for (controller in allControllers) {
            if (controller.state == "LOADED") {
                loadedControllers.add(controller)
            }
        }
        return loadedControllers.minByOrNull { it.loadedAt }
    }

    /**
     * Matches by view identity. In SINGLE_AD_VIEW every controller shares one view, so the first
     * loading controller in list order gets the callback.
     */
    private fun findLoadingController(miteZaView: MiteZaView): InHouseViewController? {
        for (controller in loadingControllers) {
            if (controller.miteZaView == miteZaView) {
                return controller
            }
        }
        return null
    }

    /**
     * With a shared view, every controller wraps that same view. Otherwise a new view is created
     * and added to the frame for each controller.
     */
    private fun fillControllers(count: Int, miteZaView: MiteZaView?) {
        while (allControllers.size < count) {
            val actualMiteZaView = miteZaView ?: createMiteZaView(context)
            val controller = createViewController(actualMiteZaView)
            allControllers.add(controller)
        }
    }

    /**
     * The controller is marked LOADING and listed before loadAd starts, so a callback that fires
     * early still finds it in findLoadingController.
     */
    private fun loadController(controller: InHouseViewController) {
        if (!canLoad(controller)) return
        controller.state = "LOADING"
        loadingControllers.add(controller)
        controller.loadAd()
    }

    /**
     * Skips the visible controller. That one is loaded only through rotation or pending-load
     * paths.
     */
    private fun loadOtherControllers() {
        if (state == AdViewState.PAUSED) return
        allControllers.filter { it != visibleController }.forEach { loadIfNeeded(it) }
    }

    override fun banAdapter(adapterClassName: String) {
        for (controller in allControllers) {
            controller.miteZaView.banAdapter(adapterClassName)
        }
    }

    /**
     * reset runs first so pending handler posts are cancelled before the controllers are
     * destroyed. Afterwards the list is empty, and onStartAd would then fail on allControllers[0].
     */
    override fun onDestroy() {
        Timber.tag("AdsB").d("destroy $this")
        reset()
        for (controller in allControllers) {
            controller.destroy()
        }
        allControllers.clear()
    }

    fun onNetworkFailed() {
        markNetworkError()
    }

    fun onNetworkTimed() {
        markNetworkError()
    }

    /**
     * The flag is stored before pause, so a later resume can tell a background pause apart.
     */
    override fun onPauseAd(goesToBackground: Boolean) {
        this.pausedInBackground = goesToBackground
        pause()
    }

    /**
     * resume reads pausedInBackground, so the flag is cleared only after it runs.
     */
    override fun onResumeAd() {
        resume()
        pausedInBackground = false
    }

    /**
     * Requires at least one controller. Starting clears any old state and makes the first
     * controller visible before the other controllers begin loading.
     */
    override fun onStartAd() {
        Timber.tag("AdsB").d("start $this")
        if (state == AdViewState.STARTED) return
        state = AdViewState.STARTED

        timeAnalytics.creationTime()
        reset()
        val firstController = allControllers[0]
        setVisibleController(firstController)
        for (controller in allControllers) {
            controller.resume()
        }
        loadOtherControllers()
        timeAnalytics.onStartAd()
    }

    override fun permitAdapter(adapterClassName: String) {
        for (controller in allControllers) {
            controller.miteZaView.permitAdapter(adapterClassName)
        }
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {} // Not used
    override fun toString(): String {
        return (
                "RotationAdView{" +
                        "rotationParams=" + rotationParams +
                        ", viewState=" + state +
                        ", lostTimeState=" + timeAnalytics +
                        ", pauseTime = " + pauseTime
                )
    }

    private fun markNetworkError() {
        networkErrorOccurred = true
    }

    private fun pause() {
        Timber.tag("AdsB").d("pause $this")
        // pause is idempotent: a second call keeps the first pauseTime.
        if (state == AdViewState.PAUSED) return
        pauseTime = SystemClock.elapsedRealtime()
        state = AdViewState.PAUSED
        // A null token removes every callback and message, including pending retryLoad posts as
        // well as the rotation.
        handler.removeCallbacksAndMessages(null)
        for (controller in allControllers) {
            controller.pause()
        }
    }

    /**
     * Leaves visibleController unchanged. Every controller returns to IDLE with its ad content
     * cleared, and stored bids and the network-error flag are dropped.
     */
    private fun reset() {
        handler.removeCallbacksAndMessages(null)
        loadingControllers.clear()
        shownController = null
        for (controller in allControllers) {
            controller.miteZaView.clearAdContentView()
            controller.state = "IDLE"
        }
        headerBiddingController.clearBids()
        networkErrorOccurred = false
    }

    private fun resume() {
        Timber.tag("AdsB").d("resume $this")
        if (state != AdViewState.PAUSED) return
        state = AdViewState.RESUMED
        for (controller in allControllers) {
            controller.resume()
        }
        val timeAfterPause = SystemClock.elapsedRealtime() - pauseTime
        // A stale cache is reloaded. For example, with refreshIntervalInMillis of 60000 and a
        // pause of 90000 ms, everything is reset and reloaded instead of being resumed.
        if (rotationParams.refreshIntervalInMillis != 0L && pauseTime > 0 && timeAfterPause > rotationParams.refreshIntervalInMillis) {
            reset()
            loadOtherControllers()
            timeAnalytics.reloadCache()
        } else {
            if (shownController == null || pausedInBackground) {
                rotate()
                return
            }
            // The time the current ad was on screen before the pause. For example, with a rotation
            // rate of 30000 and 12000 ms already shown, the next rotation is scheduled 18000 ms
            // later.
            val lostTime: Long = pauseTime - timeAnalytics.lastShowedTime
            val timeRemaining = rotationRateMillis - lostTime
            if (timeRemaining > 0) {
                scheduleRotation(timeRemaining)
            } else {
                rotate()
            }
        }
    }

    /**
     * Swaps in the oldest loaded ad when there is one. Otherwise the current ad stays and only the
     * time analytics are told. In both cases, FAILED and IDLE controllers then start loading.
     */
    private fun rotate() {
        if (state == AdViewState.PAUSED) return
        val oldestController = findOldestLoadedController()
        if (oldestController != null) {
            val oldController = shownController
            if (oldController != null) {
                oldController.miteZaView.clearAdContentView()
                oldController.state = "IDLE"
                shownController = null
            }
        }
        if (oldestController != null) {
            showController(oldestController)
        } else {
            val viewControllers = ArrayList<BaseViewController>(allControllers)
            timeAnalytics.rotateController(viewControllers)
        }
        loadPendingControllers()
    }

    private fun scheduleRotation(delay: Long) {
        handler.removeCallbacks(rotationRunnable)
        handler.postDelayed(rotationRunnable, delay)
    }

    private fun showController(controller: InHouseViewController) {
        if (state == AdViewState.PAUSED) return
        // Proceeds only when the assertion on shownController passes, so the old ad must be
        // cleared first, as rotate and onAdLoadFailed do.
        if (!Assert.assertNull("shownController must not be here", shownController)) return
        controller.miteZaView.showAdContentView()
        setVisibleController(controller)
        shownController = controller
        controller.state = "SHOW"
        // Every show restarts the full rotation interval.
        scheduleRotation(rotationRateMillis)
        timeAnalytics.updateLastShowedTime()
        timeAnalytics.checkState()
    }

    private fun loadIfNeeded(controller: InHouseViewController) {
        if (InHouseStateCriterion.isNeedToLoadState(controller)) {
            loadController(controller)
        }
    }

    private fun loadPendingControllers() {
        allControllers
            .filter { it.state == "FAILED" || it.state == "IDLE" && it != visibleController }
            .forEach { loadController(it) }
    }

    override fun onAdClicked(banner: MiteZaView) {
        // Replaces any pending rotation, so the clicked ad stays for clickResumeDelayMillis.
        scheduleRotation(clickResumeDelayMillis)
    }

    override fun onAdLoadFailed(banner: MiteZaView) {
        // A failure after a network error is not reported as a lost bid
        if (!networkErrorOccurred) {
            headerBiddingController.bidLose()
        }
        // The flag covers only one failure. It is cleared whether or not a bid loss was reported.
        networkErrorOccurred = false
        val controller = findLoadingController(banner)
        if (controller == null) {
            Assert.fail("MiteZa controller must be initialized")
            return
        }
        controller.state = "FAILED"
        loadingControllers.remove(controller)
        // When the on-screen controller failed, the oldest loaded ad replaces it right away, if
        // there is one.
        if (visibleController == controller) {
            shownController = null
            val oldestController = findOldestLoadedController()
            if (oldestController != null) {
                showController(oldestController)
            }
        }

        //do not rotate if paused
        if (state == AdViewState.PAUSED) {
            return
        }
        // The immediate path goes through loadIfNeeded and canLoad. Otherwise the retry is posted
        // on the handler, so pause or reset cancel it.
        if (controller.isReloadEnable) {
            if (rotationParams.retryRateMillis <= 0) {
                loadIfNeeded(controller)
            } else {
                handler.postDelayed({ retryLoad(controller) }, rotationParams.retryRateMillis)
            }
        } else {
            // With no reloads left, the tries counter is reset and only a rotation is scheduled, a
            // full interval later.
            controller.resetLoadTries()
            handler.removeCallbacks(rotationRunnable)
            handler.postDelayed(rotationRunnable, rotationRateMillis)
        }
    }

    override fun onAdLoaded(banner: MiteZaView) {
        val controller = findLoadingController(banner)
        if (controller == null) {
            Assert.fail("MiteZa controller must be initialized")
            return
        }
        networkErrorOccurred = false
        controller.state = "LOADED"
        controller.resetLoadTries()
        loadingControllers.remove(controller)
        // Guards against a shown controller reloading. Clearing it lets the new ad be shown below
        // instead of taking the rotation branch.
        if (shownController == controller) {
            shownController = null
        }
        markers[1].setOffset(0)
        if (visibleController == controller) {
            markers[0].setOffset(0)
        }
        //something is already shown - rotate only once the rotation rate has elapsed
        if (shownController != null) {
            // For example, with a rotation rate of 30000 and an ad shown 35000 ms ago, the new ad
            // rotates in now. At 10000 ms it waits for the scheduled timer.
            if (SystemClock.elapsedRealtime() - timeAnalytics.lastShowedTime >= rotationRateMillis) {
                rotate()
            }
            return
        }

        //do not show if paused
        if (state == AdViewState.PAUSED) {
            return
        }

        //show the loaded ad and load the rest
        showController(controller)
        loadPendingControllers()
    }

    override fun onBannerCollapsed(banner: MiteZaView) {
        // Calls resume directly, so pausedInBackground stays true from the expansion and resume
        // rotates at once unless the refresh interval has elapsed.
        resume()
    }

    override fun onBannerExpanded(banner: MiteZaView) {
        onPauseAd(true)
    }

    private fun rotateOnTimer() {
        rotate()
    }

    private fun retryLoad(controller: InHouseViewController) {
        loadIfNeeded(controller)
    }

    companion object {
        private val clickResumeDelayMillis = TimeUnit.SECONDS.toMillis(10)
    }
}
