/*
 * Lists what DaggerAdmobAppOpenComponent takes from an outer graph: its inject calls these getters
 * to build the store factory, the controller and the fragment's fields. dispatchersProvider,
 * adOnStartManager, bannerAdController and interstitialProgressBarCriterion are each requested
 * twice, so the store and the fragment share one object only if the getter returns the same one
 * each time.
 */
package mobi.garlavel.interstitial.appopen.di

import android.content.Context
import app.experiments.holder.AppExperiments
import co.`milavia`.bricks.ads.util.init.lazy.GoogleInitializer
import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.ads.WatchdogInterstitialAndRewardedAdManager
import mobi.garlavel.gallery.recommended.RootMenuItemProvider
import mobi.garlavel.interstitial.AdOnStartManager
import mobi.garlavel.interstitial.AdmobAdAnalytics
import mobi.garlavel.interstitial.AdmobTimeoutBeforeInitializationCriterion
import mobi.garlavel.interstitial.NeedShowAdOnStartManager
import mobi.garlavel.interstitial.appopen.AdmobAppOpenExperimentManager
import mobi.garlavel.interstitial.appopen.model.AdmobAppOpenAdSaver
import mobi.garlavel.interstitial.appopen.separatedactivity.AppOpenSeparatedActivityConfig
import mobi.garlavel.interstitial.onstart.InterstitialProgressBarCriterion
import mobi.garlavel.main.ad.BannerAdController
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

/** What the app-open loader's graph takes from the activity's. */
interface AdmobAppOpenDependencies {
    /**
     * The MVIKotlin factory that AdmobAppOpenStoreCreator uses to build the actual store.
     */
    fun storeFactory(): StoreFactory
    fun dispatchersProvider(): CoroutinesDispatchersProvider
    fun privacyController(): PrivacyController
    fun context(): Context
    fun admobAppOpenExperimentManager(): AdmobAppOpenExperimentManager
    fun admobAdAnalytics(): AdmobAdAnalytics
    fun googleInitializer(): GoogleInitializer
    fun adOnStartManager(): AdOnStartManager
    fun watchdogAdManager(): WatchdogInterstitialAndRewardedAdManager
    fun bannerAdController(): BannerAdController
    fun appExperiments(): AppExperiments
    fun admobAppOpenAdSaver(): AdmobAppOpenAdSaver
    fun interstitialProgressBarCriterion(): InterstitialProgressBarCriterion
    fun admobTimeoutBeforeInitializationCriterion(): AdmobTimeoutBeforeInitializationCriterion
    /**
     * Either NeedShowAdOnStartManager shown (AppOpen or SeparatedActivity) may come back here, and
     * the implementing graph decides which.
     */
    fun needShowAdOnStartManager(): NeedShowAdOnStartManager
    /**
     * Reaches only the controller, not the store.
     */
    fun appOpenSeparatedActivityConfig(): AppOpenSeparatedActivityConfig
    /**
     * Goes only into the fragment's field.
     */
    fun rootMenuItemProvider(): RootMenuItemProvider
}
