package mobi.garlavel.interstitial.onstart.loader

import mobi.garlavel.ads.UserDataProvider
import mobi.garlavel.ads.WatchdogInterstitialAndRewardedAdManager
import mobi.garlavel.interstitial.AdOnStartManager
import mobi.garlavel.interstitial.AdmobAdAnalytics
import mobi.garlavel.interstitial.AdmobTimeoutBeforeInitializationCriterion
import mobi.garlavel.interstitial.onstart.AdmobInterstitialOnStartExperimentManager
import mobi.garlavel.interstitial.onstart.InterstitialProgressBarCriterion
import mobi.garlavel.interstitial.onstart.model.admob.AdmobInterstitialAdSaver
import mobi.garlavel.interstitial.onstart.model.max.MaxInterstitialAdSaver
import mobi.garlavel.interstitial.separatedActivity.max.MaxInterstitialSeparatedActivityConfig
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

/**
 * Loads the interstitial on start (AdMob's or MAX's, by their experiments) into its saver, for the
 * interstitial-on-start screen (whose store and view exist nowhere).
 */
class InterstitialOnStartAdLoader(
    private val firstMaxInterstitialConfig: MaxInterstitialSeparatedActivityConfig,
    private val secondMaxInterstitialConfig: MaxInterstitialSeparatedActivityConfig,
    private val admobInterstitialAdSaver: AdmobInterstitialAdSaver,
    private val admobTimeoutBeforeInitializationCriterion: AdmobTimeoutBeforeInitializationCriterion,
    private val interstitialProgressBarCriterion: InterstitialProgressBarCriterion,
    private val admobInterstitialOnStartExperimentManager: AdmobInterstitialOnStartExperimentManager,
    private val adOnStartManager: AdOnStartManager,
    private val admobAdAnalytics: AdmobAdAnalytics,
    private val watchdogInterstitialAndRewardedAdManager: WatchdogInterstitialAndRewardedAdManager,
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val maxInterstitialAdSaver: MaxInterstitialAdSaver,
    private val userDataProvider: UserDataProvider
)
