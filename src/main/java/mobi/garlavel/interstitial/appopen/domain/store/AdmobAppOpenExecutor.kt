/*
 * Runs a single app-open ad on a loading screen at app start, as an MVIKotlin executor. The LoadAd
 * action initializes the Google SDK, requests an AppOpenAd, and turns the load result into store
 * messages and labels, while intents report whether the loading screen is visible. A timeout
 * coroutine and an optional fake progress ticker run alongside the request and share state through
 * timeoutJob, progressJobCompleted and tickerProgressJob. Whichever of the timer or a load
 * callback finishes first decides the outcome, and the other returns early or is cancelled. A
 * loaded ad is kept in AdmobAppOpenAdSaver and shown either at once, if the screen is already
 * visible, or when the screen-shown intent arrives later.
 */
package mobi.garlavel.interstitial.appopen.domain.store

import android.app.Activity
import android.content.Context
import android.view.View

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.GoogleUtils
import co.`milavia`.bricks.ads.util.init.lazy.GoogleInitializer
import co.`milavia`.bricks.app.logs.logAdOnStart

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

import mobi.garlavel.ads.WatchdogInterstitialAndRewardedAdManager
import mobi.garlavel.interstitial.AdOnStartManager
import mobi.garlavel.interstitial.AdmobAdAnalytics
import mobi.garlavel.interstitial.AdmobTimeoutBeforeInitializationCriterion
import mobi.garlavel.interstitial.NeedShowAdOnStartManager
import mobi.garlavel.interstitial.appopen.AdmobAppOpenExperimentManager
import mobi.garlavel.interstitial.appopen.model.AdmobAppOpenAdSaver
import mobi.garlavel.interstitial.onstart.InterstitialProgressBarCriterion
import mobi.garlavel.main.ad.BannerAdController
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

/**
 * The executor itself runs on the main dispatcher, and the timer, ticker and ad load are also
 * launched on it, so the mutable fields below are touched from that dispatcher's coroutines.
 */
class AdmobAppOpenExecutor(
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val privacyController: PrivacyController,
    private val context: Context,
    private val admobAppOpenExperimentManager: AdmobAppOpenExperimentManager,
    private val admobAdAnalytics: AdmobAdAnalytics,
    private val adOnStartManager: AdOnStartManager,
    private val watchdogAdManager: WatchdogInterstitialAndRewardedAdManager,
    private val googleInitializer: GoogleInitializer,
    private val bannerAdController: BannerAdController,
    private val isBackgroundInitSdk: Boolean,
    private val admobAppOpenAdSaver: AdmobAppOpenAdSaver,
    private val interstitialProgressBarCriterion: InterstitialProgressBarCriterion,
    private val admobTimeoutBeforeInitializationCriterion: AdmobTimeoutBeforeInitializationCriterion,
    private val needShowAdOnStartManager: NeedShowAdOnStartManager
) : CoroutineExecutor<AdmobAppOpenStore.Intent, AdmobAppOpenStore.Action, AdmobAppOpenStore.State, AdmobAppOpenStore.Message, AdmobAppOpenStore.Label>(
    dispatchersProvider.mainDispatcher
) {

    /**
     * Set by startTimeoutJob. A load callback that finds it completed treats the request as
     * already timed out and drops its result, while a callback that arrives first cancels it.
     */
    var timeoutJob: Job? = null
    /**
     * Set once the outcome (loaded, failed or timed out) is known. The ticker then skips every
     * remaining tick, so a late fake step can't overwrite the 100% label.
     */
    var progressJobCompleted = false
    var tickerProgressJob: Job? = null

    /**
     * The shown-screen message is dispatched before showReadyAd reads state, so an ad that
     * finished loading while the screen was hidden can be published now.
     */
    override fun executeIntent(intent: AdmobAppOpenStore.Intent, getState: () -> AdmobAppOpenStore.State) {
        when (intent) {
            AdmobAppOpenStore.Intent.OnLoadingScreenIsShow -> {
                dispatch(AdmobAppOpenStore.Message.OnLoadingScreenIsShow)
                showReadyAd(getState)
            }
            AdmobAppOpenStore.Intent.OnLoadingScreenIsHide -> {
                dispatch(AdmobAppOpenStore.Message.OnLoadingScreenIsHide)
            }
        }
    }

    override fun executeAction(action: AdmobAppOpenStore.Action, getState: () -> AdmobAppOpenStore.State) {
        when (action) {
            AdmobAppOpenStore.Action.LoadAd -> loadAd(getState)
            AdmobAppOpenStore.Action.SubscribeToPrivacyStateUpdates -> subscribeToPrivacyState()
        }
    }

    /**
     * Marks an ad as showing and starts progress before initialization, so the whole wait counts
     * as ad loading for the on-start manager and analytics.
     */
    private fun loadAd(getState: () -> AdmobAppOpenStore.State) {
        adOnStartManager.setAdShowingNow()
        dispatch(AdmobAppOpenStore.Message.ProgressStarted)
        adOnStartManager.onInterstitialLoadingStarted()
        admobAdAnalytics.onAdmobAdProgressStarted()
        // With this criterion on, the timeout also covers SDK initialization. Otherwise the timer
        // starts inside onEach after initialization emits, and it measures only the network
        // request.
        if (admobTimeoutBeforeInitializationCriterion.admobTimeoutBeforeInitializationEnabled()) {
            logAdOnStart("timeoutJob before init start")
            startTimeoutJob()
        }
        logAdOnStart("googleInitializer.runInitialization()")
        googleInitializer
            .runInitialization()
            .let {
                // Only the subscription moves to the io scheduler. The ad request itself is still
                // launched on the main dispatcher further down.
                if (isBackgroundInitSdk) {
                    it.subscribeOn(Schedulers.io())
                } else {
                    it
                }
            }
            .asFlow()
            .onEach {
                // Runs once per emission of the initialization stream, and each emission starts
                // its own timer, ticker and request.
                coroutineScope {
                    logAdOnStart("start appOpen loading (google initialized)")
                    if (!admobTimeoutBeforeInitializationCriterion.admobTimeoutBeforeInitializationEnabled()) {
                        logAdOnStart("default timeoutJob start")
                        startTimeoutJob()
                    }
                    if (interstitialProgressBarCriterion.isInterstitialProgressBarEnabled) {
                        startProgressTicker()
                    }
                    launch(dispatchersProvider.mainDispatcher) {
                        // The IAB CCPA string is read only when the context is an Activity. For
                        // any other context, null is passed to the request builder.
                        val consentStatus = (context as? Activity)?.let {
                            GoogleUtils.getIabCcpaConsentString(it)
                        }
                        val request = GoogleUtils.createAdRequestWithNetworkExtrasBundle(consentStatus).build()
                        admobAdAnalytics.onAdmobAdNetworkRequested("app_open")
                        AppOpenAd.load(
                            context,
                            admobAppOpenExperimentManager.getAdUnit(),
                            request,
                            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                            object : AppOpenAd.AppOpenAdLoadCallback() {
                                override fun onAdFailedToLoad(error: LoadAdError) {
                                    logAdOnStart("onAdFailedToLoad")
                                    // The timeout has already dispatched its own failure, so this
                                    // result is ignored.
                                    if (timeoutJob?.isCompleted == true) return // прошло время ожидания
                                    if (interstitialProgressBarCriterion.isInterstitialProgressBarEnabled) {
                                        logAdOnStart("Progressbar: completed by onAdFailedToLoad, set 100% state")
                                        progressJobCompleted = true
                                        tickerProgressJob?.cancel()
                                    }
                                    timeoutJob?.cancel()
                                    logAdOnStart("timeoutJob cancel")
                                    // Latency and adapter class of the last adapter response are
                                    // attributed to the overall network failure.
                                    val loadTime = error.responseInfo?.adapterResponses?.lastOrNull()?.latencyMillis
                                    val mediationAdapter = error.responseInfo?.adapterResponses?.lastOrNull()?.adapterClassName
                                    admobAdAnalytics.onAdmobAdNetworkFailed(
                                        "on_start",
                                        error.toString(),
                                        error.message,
                                        AD_FORMAT,
                                        loadTime,
                                        mediationAdapter
                                    )
                                    logAdOnStart("Adapters ${error.responseInfo?.adapterResponses}")
                                    // Per-adapter failures skip errors with zero latency and drop
                                    // the last remaining entry. Example: A(error, 120 ms),
                                    // B(error, 0 ms), C(error, 300 ms) filter to A and C, and only
                                    // A is reported, because C already went out above as the last
                                    // adapter.
                                    error.responseInfo
                                        ?.adapterResponses
                                        ?.filter { it.adError != null }
                                        ?.filter { it.latencyMillis > 0 }
                                        ?.dropLast(1)
                                        ?.forEach {
                                            admobAdAnalytics.onAdmobAdRequestedFail(
                                                "on_start",
                                                AD_FORMAT,
                                                it.adapterClassName,
                                                it.latencyMillis,
                                                it.adError?.message.toString()
                                            )
                                        }
                                    // Starts the separated-activity cooldown even though nothing
                                    // was shown. Show failure and dismissal do the same.
                                    saveCooldown()
                                    // With the bar enabled, 100% is published first, and the
                                    // failure follows SHOW_AD_DELAY (500 ms) later so the full bar
                                    // stays visible briefly.
                                    if (interstitialProgressBarCriterion.isInterstitialProgressBarEnabled) {
                                        publish(AdmobAppOpenStore.Label.SetProgress(100))
                                        scope.launch {
                                            delay(SHOW_AD_DELAY)
                                            dispatch(AdmobAppOpenStore.Message.AdFailedToLoad(error.toString()))
                                        }
                                    } else {
                                        dispatch(AdmobAppOpenStore.Message.AdFailedToLoad(error.toString()))
                                    }
                                }

                                override fun onAdLoaded(ad: AppOpenAd) {
                                    logAdOnStart("AppOpen Loaded ${ad.responseInfo.responseId}")
                                    if (timeoutJob?.isCompleted == true) return // прошло время ожидания
                                    if (interstitialProgressBarCriterion.isInterstitialProgressBarEnabled) {
                                        logAdOnStart("Progressbar: completed by onAdLoaded, set 100% state")
                                        progressJobCompleted = true
                                        tickerProgressJob?.cancel()
                                    }
                                    timeoutJob?.cancel()
                                    logAdOnStart("timeoutJob cancel")
                                    // Every adapter that errored with positive latency is
                                    // reported. Unlike the failure path, no entry is dropped.
                                    ad.responseInfo.adapterResponses
                                        .filter { it.adError != null }
                                        .filter { it.latencyMillis > 0 }
                                        .forEach {
                                            admobAdAnalytics.onAdmobAdRequestedFail("on_start", AD_FORMAT, it.adapterClassName, it.latencyMillis, it.adError?.message.toString())
                                        }
                                    admobAdAnalytics.onAdmobAdLoaded("on_start", ad.responseInfo.mediationAdapterClassName, ad.responseInfo.loadedAdapterResponseInfo?.latencyMillis, AD_FORMAT)
                                    logAdOnStart("Загрузили интерстишел, положили в кеш ${ad.responseInfo.responseId}")
                                    logAdOnStart("Выиграл =  ${ad.responseInfo.loadedAdapterResponseInfo?.adapterClassName}")
                                    logAdOnStart("Все адаптеры =  ${ad.responseInfo.adapterResponses}")
                                    if (interstitialProgressBarCriterion.isInterstitialProgressBarEnabled) {
                                        publish(AdmobAppOpenStore.Label.SetProgress(100))
                                        scope.launch {
                                            delay(SHOW_AD_DELAY)
                                            // getState() is evaluated after the delay, so showAd
                                            // sees whether the loading screen became visible
                                            // meanwhile.
                                            showAd(ad, getState())
                                        }
                                    } else {
                                        showAd(ad, getState())
                                    }
                                }
                            }
                        )
                    }
                }
            }.launchIn(scope)
    }

    /**
     * The null branch fails an assertion and returns without storing or publishing anything.
     */
    private fun showAd(ad: AppOpenAd?, state: AdmobAppOpenStore.State) {
        if (ad == null) {
            Assert.fail("Admob AppOpen ad for showing is null")
            return
        }
        // Paid and content callbacks are attached before the ad is stored or published, so events
        // from its first display reach analytics and the watchdog.
        ad.setOnPaidEventListener { adValue ->
            onAdPaid(ad, adValue)
        }
        ad.setFullScreenContentCallback(
            object : FullScreenContentCallback() {
                // Clearing the saver means a later showReadyAd finds no ad and publishes Exit
                // instead of showing the same ad again.
                override fun onAdDismissedFullScreenContent() {
                    watchdogAdManager.onAdHidden()
                    admobAppOpenAdSaver.setAd(null)
                    saveCooldown()
                    publish(AdmobAppOpenStore.Label.Exit)
                }
                // Dispatches AdFailedToShow and does not publish Exit.
                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    SoftAssert.fail("AdmobAppOpen onAdFailedToShowFullScreenContent error: ${error.message}")
                    admobAdAnalytics.onAdmobAdFailedToShow()
                    saveCooldown()
                    dispatch(AdmobAppOpenStore.Message.AdFailedToShow(error.toString()))
                }
                // ProgressEnded is dispatched on impression, not on load, so progress state lasts
                // until the ad is actually on screen.
                override fun onAdImpression() {
                    watchdogAdManager.onAdShowing()
                    dispatch(AdmobAppOpenStore.Message.ProgressEnded)
                    admobAdAnalytics.onAdmobAdShown("on_start", ad.responseInfo.mediationAdapterClassName, AD_FORMAT)
                }
                private var isClickReported = false
                override fun onAdClicked() {
                    // Reports at most one click per response id. The snapshot passed to showAd is
                    // checked together with a flag set on the first reported click.
                    if (!isClickReported && !state.tappedList.contains(ad.responseInfo.responseId)) {
                        isClickReported = true
                        admobAdAnalytics.onAdmobAdClicked("on_start", ad.responseInfo.mediationAdapterClassName, AD_FORMAT)
                        dispatch(AdmobAppOpenStore.Message.AddAdToTappedList(ad.responseInfo.responseId))
                    }
                }
            }
        )
        // The banner is hidden before the full-screen ad is announced.
        bannerAdController.setAdVisible(View.GONE)
        dispatch(AdmobAppOpenStore.Message.OnAdReadyToShow)
        admobAppOpenAdSaver.setAd(ad)
        // If the screen isn't visible yet, the ad waits in the saver until OnLoadingScreenIsShow
        // triggers showReadyAd.
        if (state.isLoadingScreenIsShowed) {
            publish(AdmobAppOpenStore.Label.ShowAd(ad))
        }
    }

    /**
     * Forwards the paid value in micros with its precision type and mediation adapter, tagged with
     * the on_start placement.
     */
    private fun onAdPaid(ad: AppOpenAd, adValue: AdValue) {
        admobAdAnalytics.onAdmobAdPaid(
            "on_start",
            adValue.valueMicros,
            adValue.precisionType,
            ad.responseInfo.mediationAdapterClassName,
            AD_FORMAT
        )
    }

    /**
     * The ticker's first tick fires immediately because initialDelayMillis is 0, and each further
     * tick comes TICKER_PROGRESSBAR_TICK (500 ms) later.
     */
    private fun startProgressTicker() {
        val tickerProgressBar = ticker(
            delayMillis = TICKER_PROGRESSBAR_TICK,
            initialDelayMillis = 0
        )
        // Spreads FAKE_PROGRESS_BAR over the configured bar time. Example: a 5000 ms time gives
        // 5000 / 500 = 10 ticks, so step = 90 / 10 = 9, and progress goes 9, 18, … 90.
        var step = (FAKE_PROGRESS_BAR / (interstitialProgressBarCriterion.getInterstitialProgressBarTime / TICKER_PROGRESSBAR_TICK)).toInt()
        var tickCount = 0
        logAdOnStart("Progressbar: currentTimer = ${interstitialProgressBarCriterion.getInterstitialProgressBarTime}, step = $step, tickCount = $tickCount ")
        tickerProgressJob = scope.launch(dispatchersProvider.mainDispatcher) {
            for (tick in tickerProgressBar) {
                if (!progressJobCompleted) {
                    tickCount++
                    val currentStep = step * tickCount
                    // Fake progress is capped at FAKE_PROGRESS_BAR. Reaching it publishes exactly
                    // 90 and cancels the ticker coroutine, which leaves the last 10% for a real
                    // outcome.
                    if (currentStep >= FAKE_PROGRESS_BAR) {
                        logAdOnStart("Progressbar: set $FAKE_PROGRESS_BAR% state")
                        publish(AdmobAppOpenStore.Label.SetProgress(FAKE_PROGRESS_BAR))
                        cancel()
                    } else {
                        logAdOnStart("Progressbar: set $currentStep % state")
                        publish(AdmobAppOpenStore.Label.SetProgress(currentStep))
                    }
                }
            }
        }
        // Closes the ticker channel whenever the job ends, whether by reaching 90%, by a load
        // callback or by the timeout, so the ticker stops producing ticks.
        tickerProgressJob?.invokeOnCompletion { tickerProgressBar.cancel() }
    }

    /**
     * The result of apply is unused. The block only launches a flow collection in the executor
     * scope that lives as long as the executor.
     */
    private fun subscribeToPrivacyState() {
        privacyController.getPrivacyState()
            .observeOn(AndroidSchedulers.mainThread())
            .apply {
                asFlow()
                    .onEach { state ->
                        if (state.gdpr?.applicable == true && state.isApplicable && !state.isAccepted) {
                            logAdOnStart("close screen by privacy dialog")
                            publish(AdmobAppOpenStore.Label.Exit)
                        }
                    }
                    .launchIn(scope)
            }
    }

    /**
     * Does nothing unless an ad was marked ready and the screen is shown. If the saver has already
     * been cleared, for example after dismissal, it publishes Exit instead.
     */
    private fun showReadyAd(getState: () -> AdmobAppOpenStore.State) {
        if (getState().isAdReadyToShow && getState().isLoadingScreenIsShowed) {
            admobAppOpenAdSaver.getAd()
                ?.let {
                    publish(AdmobAppOpenStore.Label.ShowAd(it))
                } ?: run {
                    publish(AdmobAppOpenStore.Label.Exit)
                }
        }
    }

    private fun saveCooldown() {
        needShowAdOnStartManager.saveTimeToSeparatedActivityCooldown()
    }

    /**
     * Each call replaces timeoutJob, and the load callbacks check and cancel whichever job was
     * started last.
     */
    private fun startTimeoutJob() {
        timeoutJob = scope.launch(dispatchersProvider.mainDispatcher) {
            // The timeout length comes from the experiment manager each time a timer starts.
            val mTimeOut = admobAppOpenExperimentManager.getTimeOut()
            logAdOnStart("Timeout starting = $mTimeOut")
            delay(mTimeOut)
            admobAdAnalytics.onAdmobAdNetworkTimedOut("on_start", AD_FORMAT)
            logAdOnStart("Timeout ended")
            logAdOnStart("close screen by timeout")
            // Without the bar, failure is dispatched immediately. With it, the ticker is stopped,
            // 100% is shown, and failure follows after SHOW_AD_DELAY.
            if (!interstitialProgressBarCriterion.isInterstitialProgressBarEnabled) {
                dispatch(AdmobAppOpenStore.Message.AdFailedToLoad("Internal timeout"))
            } else {
                logAdOnStart("Progressbar: completed by timeout, set 100%")
                progressJobCompleted = true
                tickerProgressJob?.cancel()
                publish(AdmobAppOpenStore.Label.SetProgress(100))
                // Launched in the executor scope rather than as a child, so timeoutJob completes
                // right away and any load callback arriving during the delay sees isCompleted and
                // returns.
                scope.launch {
                    delay(SHOW_AD_DELAY)
                    dispatch(AdmobAppOpenStore.Message.AdFailedToLoad("Internal timeout"))
                }
            }
        }
    }

    /**
     * SHOW_AD_DELAY lets a 100% bar stay visible before the outcome. FAKE_PROGRESS_BAR is the
     * highest value the ticker alone may publish, and TICKER_PROGRESSBAR_TICK is both the tick
     * period and the divisor in the step calculation.
     */
    companion object {
        private const val AD_FORMAT = "app_open"
        private const val SHOW_AD_DELAY: Long = 500
        private const val FAKE_PROGRESS_BAR: Int = 90
        private const val TICKER_PROGRESSBAR_TICK: Long = 500
    }
}
