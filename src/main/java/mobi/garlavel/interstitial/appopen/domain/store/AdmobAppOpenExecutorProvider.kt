/*
 * Builds a new AdmobAppOpenExecutor on every call, filling each constructor argument from the
 * collaborators exposed by AdmobAppOpenStoreFactory. Because the class is a no-argument function
 * returning an MVIKotlin Executor, it fits wherever an executor factory of that shape is expected.
 */
package mobi.garlavel.interstitial.appopen.domain.store

import com.arkivanov.mvikotlin.core.store.Executor

class AdmobAppOpenExecutorProvider(
    private val factory: AdmobAppOpenStoreFactory
) : () -> Executor<AdmobAppOpenStore.Intent, AdmobAppOpenStore.Action, AdmobAppOpenStore.State, AdmobAppOpenStore.Message, AdmobAppOpenStore.Label> {

    /**
     * Nothing is cached, so each call yields a separate executor instance.
     */
    override fun invoke() =
        AdmobAppOpenExecutor(
            dispatchersProvider = factory.dispatchersProvider,
            privacyController = factory.privacyController,
            context = factory.context,
            admobAppOpenExperimentManager = factory.admobAppOpenExperimentManager,
            admobAdAnalytics = factory.admobAdAnalytics,
            adOnStartManager = factory.adOnStartManager,
            watchdogAdManager = factory.watchdogAdManager,
            googleInitializer = factory.googleInitializer,
            bannerAdController = factory.bannerAdController,
            isBackgroundInitSdk = factory.appExperimentsHelper.backgroundThreadGoogleInitialization.isEnabled,
            admobAppOpenAdSaver = factory.admobAppOpenAdSaver,
            interstitialProgressBarCriterion = factory.interstitialProgressBarCriterion,
            admobTimeoutBeforeInitializationCriterion = factory.admobTimeoutBeforeInitializationCriterion,
            needShowAdOnStartManager = factory.needShowAdOnStartManager,
        )
}
