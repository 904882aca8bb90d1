/*
 * Rotates banner ads inside a FrameLayout on a timer. A fixed pool of controllers, each wrapping a
 * MoPubView (one view shared by all, or one view each), loads ads in the background up to a
 * concurrency limit. On each timer tick the earliest loaded ad is shown, and the ad it replaces is
 * cleared and loaded again. String states on each controller drive the cycle IDLE → LOADING →
 * LOADED → SHOW → IDLE, with FAILED on errors. Lifecycle calls set viewState, and while it is
 * PAUSED nothing loads, shows or rotates; MoPub callbacks come back through RotationBannerListener
 * and are matched to a controller through loadingControllers.
 */
package co.`milavia`.bricks.ads.rotation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.BaseViewController
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.headerbidding.controllers.IBannerHeaderBiddingController
import co.`milavia`.bricks.ads.mopub.IAdView
import co.`milavia`.bricks.ads.mopub.IMopubViewController
import co.`milavia`.bricks.ads.mopub.MopubViewFactory
import co.`milavia`.bricks.ads.mopub.RotationBannerListener
import co.`milavia`.bricks.ads.mopub.isNeedToLoadState
import co.`milavia`.bricks.ads.views.AdTimeAnalyticsController
import co.`milavia`.bricks.ads.views.AdViewState.PAUSED
import co.`milavia`.bricks.ads.views.AdViewState.RESUMED
import co.`milavia`.bricks.ads.views.AdViewState.STARTED
import co.`milavia`.bricks.ads.views.BannerDebugViewsController
import co.`milavia`.bricks.ads.views.Marker
import co.`milavia`.bricks.extras.os.WeakHandler
import com.mopub.mobileads.ExtendedBannerAdListener
import com.mopub.mobileads.MoPubView
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Timer based view rotator
 *
 * [WARNING] MoPubView must be placed in FrameLayout.LayoutParams
 */
@SuppressLint("ViewConstructor")
internal class RotationAdView(
        context: Context,
        private val adUnitIds: List<String>,
        private val bannerHeaderBiddingController: IBannerHeaderBiddingController,
        private val mopubDefaultKeywords: String,
        private val userDataProvider: IUserDataProvider,
        private val bannerAdAdViewListener: ExtendedBannerAdListener,
        private val rotationParams: RotationParams,
        private val testModeExtras: Map<String, Boolean>?,
        private val bannerAdManagerBase: BannerAdManagerBase
) : FrameLayout(context), IAdView<MoPubView> {

    /**
     * One shared Runnable, so scheduleRotation can remove a pending rotation before it posts the
     * next one; a new lambda on each call could not be removed.
     */
    private val rotateRunnable = Runnable { rotate() }

    /**
     * Carries the rotation timer and delayed load retries; resetControllers and pauseRotation drop
     * all of its pending posts at once.
     */
    private val handler = WeakHandler(Looper.getMainLooper())

    private val adTimeAnalytics = AdTimeAnalyticsController()

    /**
     * Lazy, so it is built only when isUnderDebug asks for it, in init or
     * createRotationController.
     */
    private val bannersDebugViewViewController: BannerDebugViewsController by lazy {
        BannerDebugViewsController(context)
    }

    /**
     * Index 0 tracks the offset of the visible controller's response, index 1 the offset of the
     * most recently loaded response.
     */
    private val offsetMarkers = arrayOf(
        createMarker(Gravity.BOTTOM or Gravity.START),
        createMarker(Gravity.BOTTOM or Gravity.END)
    )

    /**
     * Filled to maxControllersCount in init and emptied only in onDestroy.
     */
    private val controllers = ArrayList<IMopubViewController>()

    /**
     * Controllers with a request in flight. Its size caps concurrent loads, and it is the only
     * list findControllerByView searches, so a callback for a view not in it ends in Assert.fail.
     */
    private val loadingControllers = ArrayList<IMopubViewController>()

    /**
     * The controller whose view is visible; it can hold an empty view, unlike shownController,
     * which is set only while an ad is actually displayed.
     */
    private var currentController: IMopubViewController? = null

    private var viewState = PAUSED

    private var shownController: IMopubViewController? = null

    /**
     * Monotonic time of the last pause. It stays zero until the first pause, which makes
     * resumeRotation skip its refresh check.
     */
    private var pauseTimeMillis = 0L

    /**
     * When true, resumeRotation rotates at once instead of waiting out the rest of the shown ad's
     * delay.
     */
    private var pausedInBackground: Boolean = false
    /**
     * Set when an FC bidding network times out or fails, so onAdLoadFailed does not report a
     * second bid loss; every load outcome clears it.
     */
    private var fcBiddingActive: Boolean = false

    private val rotationRateMillis: Long
        get() = rotationParams.rotationRateInMillis

    /**
     * Round-robins through adUnitCursor, which lives in the companion object and is shared by
     * every instance. With three ids and cursor 0, it returns ids 0, 1 and 2; the cursor then
     * equals the size, so the second branch returns the first id and sets the cursor to 1,
     * repeating 0,1,2,0,1,2. With a single id the cursor stays at 1.
     */
    private val adUnitId: String
        get() {
            return when (adUnitIds.size) {
                0 -> {
                    Assert.fail("adUnitids is empty")
                    ""
                }
                1, adUnitCursor -> {
                    adUnitCursor = 1
                    adUnitIds.first()
                }
                else -> {
                    // Another instance with more ids can leave the cursor above this list's size,
                    // for example 5 against 3 ids, so it restarts at 0.
                    if (adUnitCursor > adUnitIds.size) {
                        adUnitCursor = 0
                    }
                    adUnitIds[adUnitCursor++]
                }
            }
        }

    init {
        // SINGLE_AD_VIEW builds one view that every controller shares; null makes fillControllers
        // create a view per controller.
        val moPubView = when (rotationParams.rotationType) {
            RotationType.SINGLE_AD_VIEW -> createMopubView(context)
            RotationType.MULTIPLE_AD_VIEWS -> null
        }

        fillControllers(rotationParams.maxControllersCount, moPubView)

        if (rotationParams.isUnderDebug) {
            bannersDebugViewViewController.attach(this, controllers)
        }
    }

    private fun markFcBidding(banner: MoPubView) {
        val controller = findControllerByView(banner)
        if (controller == null) {
            Assert.fail("MopubView controller must be initialized")
            return
        }

        when (controller.loadResponse?.getRealCustomEventClassName()) {
            FC_BIDDING_CLASS -> {
                fcBiddingActive = true
            }
        }
    }

    override fun toString(): String {
        return "RotationAdView{" +
                "rotationParams=" + rotationParams +
                ", viewState=" + viewState +
                ", lostTimeState=" + adTimeAnalytics +
                ", adUnitIds=" + adUnitIds +
                ", mopubDefaultKeywords = " + mopubDefaultKeywords +
                ", pauseTime = " + pauseTimeMillis
    }

    private fun fillControllers(count: Int, moPubView: MoPubView?) {
        while (controllers.size < count) {
            // Each new view reads adUnitId, so creating N views advances the shared cursor N
            // times.
            val view = moPubView ?: createMopubView(context)

            val controller = createRotationController(view)

            controllers.add(controller)
        }
    }

    /**
     * Returns every controller to IDLE with empty content and drops pending handler work and bids.
     * currentController is kept, so the same view stays visible but empty.
     */
    private fun resetControllers() {
        handler.removeCallbacksAndMessages(null)
        loadingControllers.clear()
        shownController = null
        controllers.forEach {
            it.mopubView.clearAdContentView()
            it.state = "IDLE"
        }
        bannerHeaderBiddingController.clearBids()
        fcBiddingActive = false
    }

    private fun createRotationController(moPubView: MoPubView): RotationViewController {
        val debugFactory = if (rotationParams.isUnderDebug) bannersDebugViewViewController else null
        return RotationViewController(
                moPubView,
                rotationParams.rotationType,
                rotationParams.maxLoadTriesCount,
                bannerHeaderBiddingController,
                userDataProvider,
                mopubDefaultKeywords,
                bannerAdManagerBase,
                debugFactory
        )
    }

    /**
     * Views start GONE, and only showController makes one visible. Their listener routes MoPub
     * callbacks back into this class.
     */
    private fun createMopubView(context: Context): MoPubView {
        val view = MopubViewFactory.createMopub(context)
        view.layoutParams = LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
        )
        view.visibility = View.GONE
        view.setBannerAdListener(RotationBannerListener(this, bannerAdAdViewListener))
        view.setAdUnitId(adUnitId)
        addView(view)
        return view
    }

    override fun onStartAd() {
        Timber.tag(TAG).d("start $this")

        // A repeated start is ignored, so the pool is not reset while ads are running.
        if (viewState == STARTED) {
            return
        }

        viewState = STARTED

        adTimeAnalytics.creationTime()

        resetControllers()
        // TODO getFirstAndShow?
        val controller = controllers[0]
        // Controller 0 becomes visible before any ad has loaded, and as currentController it is
        // left out of the initial loads below.
        showController(controller)

        controllers.forEach { it.resume() }

        loadInactiveControllers()

        adTimeAnalytics.onStartAd()
    }

    /**
     * Hides the previous view first. With a shared MoPubView this turns the same view off and then
     * on again.
     */
    private fun showController(controller: IMopubViewController) {
        currentController?.setVisibility(false)
        currentController = controller

        controller.setVisibility(true)
        offsetMarkers[0].setOffset(controller.currentResponse?.getMarkerOffset() ?: 0)
    }

    /**
     * Among LOADED controllers, the one with the smallest loadedAt is chosen, so ads are shown in
     * load order; returns null when none is loaded.
     */
    private fun findLoadedController(): IMopubViewController? {
        return controllers.filter { it.state == "LOADED" }
                .minByOrNull { it.loadedAt }
    }

    private fun pauseRotation() {
        Timber.tag(TAG).d("pause $this")

        if (viewState == PAUSED) {
            return
        }

        // Recorded before the state change so that resumeRotation can measure how long the pause
        // lasted.
        pauseTimeMillis = SystemClock.elapsedRealtime()
        viewState = PAUSED

        handler.removeCallbacksAndMessages(null)

        controllers.forEach {
            it.pause()
        }
    }

    private fun resumeRotation() {
        Timber.tag(TAG).d("resume $this")

        if (viewState != PAUSED) {
            return
        }

        viewState = RESUMED

        controllers.forEach {
            it.resume()
        }

        val timeOut = SystemClock.elapsedRealtime() - pauseTimeMillis

        val refreshInterval = rotationParams.refreshIntervalInMillis

        // A refreshInterval of zero disables this check. Example: interval 60000 and a pause of
        // 70000 ms, so every loaded ad is dropped and the whole pool reloads.
        if (refreshInterval != 0L && pauseTimeMillis > 0L && timeOut > refreshInterval) {
            resetControllers()
            loadInactiveControllers()
            adTimeAnalytics.reloadCache()
        } else if (shownController != null && !pausedInBackground) {
            // Time the shown ad had already been on screen when paused. Example: shown at 90000
            // and paused at 100000 with a 30000 delay, so 20000 ms remain and are scheduled.
            val currentControllerDelay = pauseTimeMillis - adTimeAnalytics.lastShowedTime
            val nextRotationDelay = getRotationDelay(shownController!!) - currentControllerDelay

            if (nextRotationDelay > 0) {
                scheduleRotation(nextRotationDelay)
            } else {
                rotate()
            }
        } else {
            rotate()
        }
    }

    private fun scheduleRotation(delayMillis: Long) {
        handler.removeCallbacks(rotateRunnable)
        handler.postDelayed(rotateRunnable, delayMillis)
    }

    /**
     * The response's rotation rate is used directly as milliseconds by postDelayed. It falls back
     * to rotationParams when there is no current response or no rate.
     */
    private fun getRotationDelay(moPubViewController: IMopubViewController): Long {
        val responseDelay = moPubViewController.currentResponse?.getRotationRate()
        return responseDelay?.toLong()
                ?: rotationRateMillis
    }

    /**
     * Resets first, so no pending rotation or retry runs against destroyed controllers.
     */
    override fun onDestroy() {
        Timber.tag(TAG).d("destroy $this")
        resetControllers()
        controllers.forEach { it.destroy() }
        controllers.clear()
    }

    override fun onPauseAd(goesToBackground: Boolean) {
        pausedInBackground = goesToBackground
        pauseRotation()
    }

    override fun onResumeAd() {
        resumeRotation()
        // Cleared only after resumeRotation has read it.
        pausedInBackground = false
    }

    override fun permitAdapter(adapterClassName: String) {
        controllers.forEach { it.mopubView.permitAdapter(adapterClassName) }
    }

    override fun banAdapter(adapterClassName: String) {
        controllers.forEach { it.mopubView.banAdapter(adapterClassName) }
    }

    private fun rotate() {
        if (viewState == PAUSED) {
            return
        }

        // The shown ad is cleared only when a replacement is ready. Otherwise it stays on screen,
        // and analytics gets a copy of the pool.
        var controller: IMopubViewController? = findLoadedController()

        if (controller != null) {
            shownController?.apply {
                mopubView.clearAdContentView()
                state = "IDLE"
                shownController = null
            }
        }

        if (controller != null) {
            showAd(controller)
        } else {
            adTimeAnalytics.rotateController(ArrayList<BaseViewController>(controllers))
        }

        // Reloads the controller just cleared, since it is now IDLE and no longer current after
        // showAd.
        loadPendingControllers()
    }

    private fun showAd(controller: IMopubViewController) {
        if (viewState == PAUSED) {
            return
        }

        // Assert.assertNull yields false while an ad is still shown, which refuses a second show
        // before rotate has cleared the first.
        if (!Assert.assertNull("shownController must not be here", shownController)) {
            return
        }

        controller.mopubView.showAdContentView()

        showController(controller)

        shownController = controller
        controller.state = "SHOW"

        // Starts the timer for this ad. The show time recorded next is what resume, load and
        // failure paths subtract to find the time left.
        scheduleRotation(getRotationDelay(shownController!!))

        adTimeAnalytics.updateLastShowedTime()
        adTimeAnalytics.checkState()
    }

    /**
     * Load controller which is needed to load
     */
    private fun loadIfNeeded(controller: IMopubViewController) {
        if (isNeedToLoadState(controller)) {
            loadController(controller)
        }
    }

    private fun loadPendingControllers() {
        // FAILED controllers are reloaded even if current. An IDLE current controller is skipped
        // because its view is on screen.
        controllers.filter { it.state == "FAILED" || (it.state == "IDLE" && it != currentController) }
                .forEach { loadController(it) }
    }

    private fun loadInactiveControllers() {
        if (viewState == PAUSED) {
            return
        }

        controllers.filter { it != currentController }
                .forEach { loadIfNeeded(it) }
    }

    private fun loadController(controller: IMopubViewController) {
        if (!canLoad(controller)) {
            return
        }

        controller.state = "LOADING"
        loadingControllers.add(controller)

        // Every load draws the next id from the rotating getter, so successive loads can use
        // different ad units.
        controller.setAdUnitId(adUnitId)
        controller.loadAd(testModeExtras)
    }

    /**
     * Also rejects duplicates and enforces the limit. Example: maxConcurrentlyLoads 2 with two
     * loads in flight, so a third waits until a callback removes one.
     */
    private fun canLoad(controller: IMopubViewController): Boolean {
        // Without ad unit ids nothing is loaded: a load of no unit fails at once and its retry
        // would load again.
        return adUnitIds.isNotEmpty() && viewState != PAUSED &&
                !loadingControllers.contains(controller) &&
                loadingControllers.size < rotationParams.maxConcurrentlyLoads
    }


    /**
     * Replaces any pending rotation, so the clicked ad stays at least CLICK_DELAY_MILLIS from the
     * click.
     */
    override fun onAdClicked(banner: MoPubView) {
        // postpone the next rotation after a click
        scheduleRotation(CLICK_DELAY_MILLIS)
    }

    override fun onAdLoaded(banner: MoPubView) {
        // Must run before the remove below, because the lookup only searches loadingControllers.
        val controller = findControllerByView(banner)
        if (controller == null) {
            Assert.fail("MopubView controller must be initialized")
            return
        }

        // A fill from any class other than FC bidding reports a bid loss; FC bidding, or no
        // response class at all, reports nothing.
        when (controller.loadResponse?.getRealCustomEventClassName()) {
            null -> {}
            FC_BIDDING_CLASS -> {}
            else -> {
                bannerHeaderBiddingController.bidLose()
            }
        }
        fcBiddingActive = false

        controller.state = "LOADED"
        controller.resetLoadTries()
        loadingControllers.remove(controller)

        // A fresh load on the shown controller replaces its old ad, so it no longer counts as
        // shown.
        if (shownController == controller) {
            shownController = null
        }

        val markerOffset = controller.loadResponse?.getMarkerOffset() ?: 0
        offsetMarkers[1].setOffset(markerOffset)
        if (currentController == controller) {
            offsetMarkers[0].setOffset(markerOffset)
        }

        // While another ad is displayed, the new one waits as LOADED. Example: a delay of 30000
        // with the ad shown 35000 ms ago means its timer was missed, so it rotates now.
        if (shownController != null) {
            val timeSinceShown = SystemClock.elapsedRealtime() - adTimeAnalytics.lastShowedTime
            // rotate immediately when the shown ad has outlived its rotation delay
            if (timeSinceShown >= getRotationDelay(shownController!!)) {
                rotate()
            }

            return
        }
        if (viewState == PAUSED) {
            return
        }

        // Nothing is displayed, so the new ad is shown at once rather than waiting for the timer.
        showAd(controller)

        loadPendingControllers()
    }

    override fun onAdLoadFailed(banner: MoPubView) {
        // Skipped when an FC bidding timeout or failure has already set the flag for this load.
        if (!fcBiddingActive) {
            bannerHeaderBiddingController.bidLose()
        }
        fcBiddingActive = false

        val controller = findControllerByView(banner)
        if (controller == null) {
            Assert.fail("MopubView controller must be initialized")
            return
        }

        controller.state = "FAILED"
        loadingControllers.remove(controller)

        // The visible view has just failed, so the earliest loaded ad, if any, takes its place.
        if (currentController == controller) {
            shownController = null
            findLoadedController()?.let { showAd(it) }
        }

        if (viewState == PAUSED) {
            return
        }

        if (controller.isReloadEnable) {
            if (rotationParams.retryRateMillis <= 0) {
                loadIfNeeded(controller)
            } else {
                // Retries go through loadIfNeeded again when they fire, so a controller that no
                // longer needs loading is left alone.
                handler.postDelayed({ loadIfNeeded(controller) }, rotationParams.retryRateMillis)
            }
        } else {
            controller.resetLoadTries()
            // Keeps the shown ad's remaining time when it has any left. Example: a 30000 delay
            // with the ad shown 12000 ms ago gives 18000; otherwise the failed controller's own
            // delay is used.
            val remaining = shownController?.let {
                getRotationDelay(it) - (SystemClock.elapsedRealtime() - adTimeAnalytics.lastShowedTime)
            }
            scheduleRotation(if (remaining != null && remaining > 0) remaining else getRotationDelay(controller))
        }
    }

    override fun onBannerCollapsed(banner: MoPubView) {
        // pausedInBackground is still true from the expand, so this resume rotates immediately.
        resumeRotation()
    }

    override fun onBannerExpanded(banner: MoPubView) {
        // An expanded banner is treated like a move to the background.
        onPauseAd(true)
    }

    // children's requests to stop touch interception are ignored
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /**
     * Each marker attaches itself to this view at construction, so both exist before any
     * controller is created.
     */
    private fun createMarker(gravity: Int) = Marker(context, gravity).apply { addToView(this@RotationAdView) }

    private fun findControllerByView(moPubView: MoPubView): IMopubViewController? {
        return loadingControllers.find { it.mopubView == moPubView }
    }

    /**
     * A timeout or failure from an FC bidding network only sets fcBiddingActive; the matching load
     * outcome then decides whether a bid loss is reported.
     */
    fun onNetworkTimed(banner: MoPubView) {
        markFcBidding(banner)
    }

    fun onNetworkFailed(banner: MoPubView) {
        markFcBidding(banner)
    }

    companion object {
        private const val TAG = "AdsB"

        private const val FC_BIDDING_CLASS = "com.mopub.mobileads.FCBiddingCustomEvent"

        private val CLICK_DELAY_MILLIS: Long = TimeUnit.SECONDS.toMillis(10)

        /**
         * Lives in the companion object, so every RotationAdView advances the same cursor.
         */
        private var adUnitCursor: Int = 0
    }
}
