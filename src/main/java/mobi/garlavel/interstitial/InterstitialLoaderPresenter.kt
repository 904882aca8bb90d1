/*
 * Runs the start-up interstitial screen. attach configures the ad controller from the current
 * experiment and watches privacy state. startAdLoading requests an ad and waits at most
 * loadTimeout milliseconds for its first result. A loaded, ready ad is shown and the screen leaves
 * 400 ms after it appears; a false result, a load error, a failed show or unaccepted GDPR consent
 * makes it leave at once. exit sets exited so a later startAdLoading does nothing, optionally
 * hands the ad back to InterstitialOnStartManager and removes this screen by its key.
 */
package mobi.garlavel.interstitial

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import co.`milavia`.bricks.rx.exSubscribe
import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.MoPubInterstitial
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import mobi.garlavel.ads.interstitial.InterstitialAdController
import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.entities.experiments.InterstitialOnStartExperiment
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.privacy.PrivacyState

class InterstitialLoaderPresenter @Inject constructor(
    private val adController: InterstitialAdController,
    private val logsFacade: LogsFacade,
    private val navigationController: RootNavigationController,
    private val interstitialOnStartManager: InterstitialOnStartManager,
    private val privacyController: PrivacyController,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : BasePresenter() {

    private var started = false
    private var startTimeMillis = 0L
    private var exited = false
    private var cacheEnabled = false
    /**
     * Read once at construction, while the other experiment values are read again in attach.
     */
    private val logsEnabled = experiment.isLogsEnabled
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Defaults to 1000 ms; attach replaces it with the experiment's value.
     */
    private var loadTimeout = TimeUnit.SECONDS.toMillis(1)

    private val experiment: InterstitialOnStartExperiment
        get() = appExperimentsHelper.interstitialOnStartExperiment

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        loadTimeout = experiment.getInterstitialLoadTimeout
        cacheEnabled = experiment.isCacheEnabled
        adController.init(
            experiment.getInterstitialMopubId,
            experiment.isCacheEnabled,
            experiment.expirationTimeMinutes
        )
        interstitialOnStartManager.onInterstitialLoadingStarted()
        privacyController.getPrivacyState()
            .observeOn(AndroidSchedulers.mainThread())
            .exSubscribe(this::exitIfPrivacyNotAccepted)
            .bind()
    }

    override fun detach() {
        super.detach()
        // Drops a pending delayed exit from showAd so it cannot run after detach.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * If forceClearAd is true, the ad controller is passed to onInterstitialFinished. If false,
     * the ad is kept, as after a shown ad, or after a load error when the cache is enabled.
     */
    fun exit(forceClearAd: Boolean) {
        exited = true
        if (forceClearAd) {
            interstitialOnStartManager.onInterstitialFinished(adController)
        }
        navigationController.removeScreensByKey(SCREEN_INTERSTITIAL_LOADER)
    }

    fun onPause() {
        clearDisposables()
    }

    private fun exitIfPrivacyNotAccepted(state: PrivacyState) {
        state.gdpr?.let { gdpr ->
            if (gdpr.applicable && state.isApplicable && !state.isAccepted) {
                exit(true)
            }
        }
    }

    fun startAdLoading() {
        if (exited) return
        started = true
        // first(false) yields the first emitted value, or false if the source completes empty.
        // timeout then fails with TimeoutException if neither arrives within loadTimeout, for
        // example 1000 ms by default.
        adController.tryLoadAdWithKeywords()
            .subscribeOn(AndroidSchedulers.mainThread())
            .first(false)
            .doOnSubscribe { this.markLoadStart(it) }
            .timeout(loadTimeout, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .exSubscribe(this::onLoadResult, this::onLoadError)
            .bind()
    }

    private fun markLoadStart(disposable: Disposable) {
        startTimeMillis = System.currentTimeMillis()
    }

    private fun onLoadResult(isLoaded: Boolean) {
        onAdLoadResult(isLoaded)
    }

    private fun onLoadError(e: Throwable) {
        // The controller is told of a timeout only when the cache is off; with the cache on, the
        // screen exits without clearing the ad.
        if (e is TimeoutException && !cacheEnabled) {
            handleTimeout()
        }
        reportLoadTime()
        exit(!cacheEnabled)
        interstitialOnStartManager.unfreeze()
    }

    private fun reportLoadTime() {
        // startTimeMillis stays 0 until a load subscribes, so nothing is logged before that. For
        // example, subscribing at 5000 and finishing at 5800 logs 800.
        if (startTimeMillis != 0L && logsEnabled) {
            val loadTime = System.currentTimeMillis() - startTimeMillis
            logsFacade.interstitialOnStartLoadTime(loadTime)
        }
    }

    private fun handleTimeout() {
        adController.onTimeout()
    }

    private fun onAdLoadResult(isLoaded: Boolean) {
        reportLoadTime()
        if (isLoaded) {
            showAd()
        } else {
            exit(true)
        }
    }

    private fun showAd() {
        val ad = adController
        // If either check fails, the screen exits and clears the ad.
        if (ad.isReady() && ad.show()) {
            interstitialOnStartManager.onAdShown(adController)
            ad.addListener(object : DefaultInterstitialAdListener() {
                override fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) {
                    ad.removeListener(this)
                    exit(true)
                }

                override fun onInterstitialShown(interstitial: MoPubInterstitial?) {
                    ad.removeListener(this)
                    // Each listener removes itself on its first callback. After a shown ad, the
                    // screen waits 400 ms before leaving and keeps the ad.
                    mainHandler.postDelayed({ exit(false) }, 400)
                }
            })
        } else {
            exit(true)
        }
    }

    companion object {
        const val SCREEN_INTERSTITIAL_LOADER = "InterstitialLoaderFragment"
    }
}
