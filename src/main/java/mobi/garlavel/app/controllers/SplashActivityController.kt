/*
 * Runs the splash screen from creation to hand-off. onCreateController attaches the progress view
 * and applies the launch intent, swapping in a root menu intent if that throws. It then registers
 * two timer listeners and subscribes to a merge of a minimum show delay and the initializing
 * barrier's status. When both complete, onSplashReady calls navigateNext, which clears the timers,
 * tracks deep links and stops the splash timing, then either opens onboarding and finishes or
 * hands the intent to the start handler. The start and stop hooks pair up timing, timers, region
 * requests and privacy dialog binding.
 */
package mobi.garlavel.app.controllers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import mobi.garlavel.R
import mobi.garlavel.analytics.answers.CommonAnalytics
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController
import mobi.garlavel.analytics.time.TimeToStartLogger
import mobi.garlavel.app.AppOpenSourceController
import mobi.garlavel.app.Navigator
import mobi.garlavel.gallery.recommended.RootMenuItemProvider
import mobi.garlavel.onboarding.main.OnboardingCriterion
import mobi.garlavel.privacy.common.PrivacyDialogController
import mobi.garlavel.splash.DeeplinkTracker
import mobi.garlavel.splash.GetRegionController
import mobi.garlavel.splash.SimpleSplashTimerListener
import mobi.garlavel.splash.SplashActivity
import mobi.garlavel.splash.SplashInitializingBarrier
import mobi.garlavel.splash.SplashProgressPresenter
import mobi.garlavel.splash.SplashTimeoutProvider
import mobi.garlavel.splash.SplashTimersController
import mobi.garlavel.splash.StartIntentHandler

class SplashActivityController(
    private val splashActivity: SplashActivity
) : ActivityAppInitAwaitController() {

    /**
     * Each collaborator is fetched from the activity's provider with get() on first use, so none
     * is resolved until a lifecycle hook or listener touches it.
     */
    private val privacyDialogController: PrivacyDialogController by lazy {
        splashActivity.privacyDialogController.get()
    }
    private val openSourceController: AppOpenSourceController by lazy {
        splashActivity.openSourceController.get()
    }
    private val startIntentHandler: StartIntentHandler by lazy {
        splashActivity.startIntentHandler.get()
    }
    private val timeToStartLogger: TimeToStartLogger by lazy {
        splashActivity.timeToStartLogger.get()
    }
    private val regionController: GetRegionController by lazy {
        splashActivity.getRegionController.get()
    }
    private val splashInitializingBarrier: SplashInitializingBarrier by lazy {
        splashActivity.splashInitializingBarrier.get()
    }
    private val deeplinkTracker: DeeplinkTracker by lazy {
        splashActivity.deeplinkTracker.get()
    }
    private val timersController: SplashTimersController by lazy {
        splashActivity.timersController.get()
    }
    private val splashProgressPresenter: SplashProgressPresenter by lazy {
        splashActivity.splashProgressPresenter.get()
    }
    private val commonAnalytics: CommonAnalytics by lazy {
        splashActivity.commonAnalytics.get()
    }
    private val onboardingCriterion: OnboardingCriterion by lazy {
        splashActivity.onboardingCriterion.get()
    }
    private val splashTimeoutProvider: SplashTimeoutProvider by lazy {
        splashActivity.splashTimeoutProvider.get()
    }
    private val rootMenuItemProvider: RootMenuItemProvider by lazy {
        splashActivity.rootMenuItemProvider.get()
    }
    /**
     * Fires once splashTooLongAssertTime has elapsed on the shared timers. It logs only when the
     * barrier reports a non-null value.
     */
    private val assertTimerListener by lazy {
        object : SimpleSplashTimerListener(splashTimeoutProvider.splashTooLongAssertTime()) {
            override fun doOnComplete() {
                // report the splash as frozen with the barrier's current value
                splashInitializingBarrier.getValue()?.let {
                    // rescue is true whenever splashDisposable is null, which holds after
                    // onSplashReady or disposeSplashSubscription has run.
                    val rescue = splashDisposable == null
                    commonAnalytics.logFrozenSplash(rescue, it)
                }
            }
        }
    }
    /**
     * Reveals the progress indicator only if the splash is still registered after
     * splashProgressShowDelay, so short launches never show it.
     */
    private val progressTimerListener by lazy {
        object : SimpleSplashTimerListener(splashTimeoutProvider.splashProgressShowDelay()) {
            override fun doOnComplete() {
                splashProgressPresenter.setProgressVisibility(true)
            }
        }
    }
    /**
     * Set only at the end of onCreateController, so onDestroyController skips teardown if creation
     * never got that far.
     */
    private var subscribed = false
    /**
     * Holds the pending merged subscription; null means it has completed or been disposed.
     */
    internal var splashDisposable: Disposable? = null

    /**
     * A fresh launch refreshes the open-source controller from the intent, while a restored
     * instance (non-null bundle) drains it instead.
     */
    private fun applyIntent(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            openSourceController.refreshIntent(splashActivity.intent)
        } else {
            openSourceController.drainIntent(splashActivity.intent)
        }
    }

    private fun applyIntentSafely(savedInstanceState: Bundle?) {
        try {
            applyIntent(savedInstanceState)
        } catch (throwable: Throwable) {
            // Reports the bad intent, replaces it with a root menu intent and applies that once
            // more. A second failure is not caught and propagates out of onCreateController.
            Assert.fail(splashActivity.intent.toString(), throwable)
            splashActivity.intent = Navigator.navigateToMenu(splashActivity, rootMenuItemProvider.provideRootMainMenuItem())
            applyIntent(savedInstanceState)
        }
    }

    private fun navigateNext() {
        // Listeners are cleared first so neither timer can fire after navigation starts.
        timersController.clearListeners()
        disposeSplashSubscription()
        deeplinkTracker.trackDeepLinkIfNeeded(splashActivity.intent)
        TimeToStartController.stop(TimeGapType.SPLASH)
        timeToStartLogger.sendTimeStats()
        // Onboarding receives the current intent and this activity finishes; otherwise the start
        // intent handler decides the destination.
        if (onboardingCriterion.shouldShowOnboarding()) {
            val activity: Activity = splashActivity
            activity.startActivity(Navigator.navigateToOnboardingActivity(activity, activity.intent))
            splashActivity.finish()
        } else {
            startIntentHandler.processIntent(splashActivity.intent)
        }
    }

    private fun onSplashReady() {
        // Dropping the reference first means the completed subscription is not disposed again, and
        // the frozen-splash check sees null from here on.
        splashDisposable = null
        navigateNext()
    }

    private fun disposeSplashSubscription() {
        splashDisposable.safeDispose()
        splashDisposable = null
    }

    /**
     * Both timing gaps begin before the base class runs, so its start work is included in the
     * measurement.
     */
    override fun activityStart() {
        TimeToStartLogger.activate()
        TimeToStartController.start(TimeGapType.FULL)
        TimeToStartController.start(TimeGapType.SPLASH)
        super.activityStart()
    }

    /**
     * The gaps are stopped only if still running, in the reverse order to activityStart, after the
     * base class has stopped.
     */
    override fun activityStop() {
        super.activityStop()
        TimeToStartController.stopIfNeeded(TimeGapType.SPLASH)
        TimeToStartController.stopIfNeeded(TimeGapType.FULL)
        TimeToStartLogger.deactivate()
    }

    override fun onCreateController(savedInstanceState: Bundle?) {
        super.onCreateController(savedInstanceState)
        splashProgressPresenter.attach(splashActivity.findViewById(R.id.splashRoot), Bundle.EMPTY)
        applyIntentSafely(savedInstanceState)
        // Listeners are registered here, before onStartController calls timersController.start().
        timersController.addListeners(assertTimerListener, progressTimerListener)
        // navigate on once both the minimum show time has passed and initialization is done
        splashDisposable = Completable.merge(
            listOf(
                Completable.complete().delay(splashTimeoutProvider.minSplashShowTimeMillis(), TimeUnit.MILLISECONDS,
                    Schedulers.computation()
                ),
                splashInitializingBarrier.status()
            )
        ).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Runs on the main thread after the later of the two sources completes. For example,
            // with a 1500 ms minimum and a barrier done at 400 ms, navigation happens at about
            // 1500 ms.
            onSplashReady()
        }
        subscribed = true
    }

    override fun onDestroyController() {
        // Nothing was attached or subscribed, so there is nothing to release.
        if (!subscribed) {
            return
        }
        timersController.clearListeners()
        disposeSplashSubscription()
        splashProgressPresenter.detach()
        super.onDestroyController()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is passed straight to the open-source controller.
        openSourceController.refreshIntent(intent)
    }

    override fun onStartController() {
        super.onStartController()
        // Timers start before region and privacy work, so the assert and progress delays count
        // from here.
        timersController.start()
        regionController.onStart(splashActivity)
        regionController.requestRegionIfNeeded()
        privacyDialogController.bind()
    }

    override fun onStopController() {
        // Undoes onStartController in reverse order, then flushes the time logger before the
        // timers stop.
        privacyDialogController.unbind()
        regionController.onStop(splashActivity)
        timeToStartLogger.onStop()
        timersController.stop()
        super.onStopController()
    }
}
