/*
 * Built through factory().create with the dependencies and the fragment's instance and state
 * keepers. inject makes a new AdmobAppOpenStoreFactory on each call, hands it to a new controller,
 * and then fills the fragment's remaining fields, so injecting twice yields two separate store
 * factories.
 */
package mobi.garlavel.interstitial.appopen.di

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import mobi.garlavel.interstitial.appopen.domain.store.AdmobAppOpenStoreFactory
import mobi.garlavel.interstitial.appopen.ui.AdmobAppOpenLoaderFragment
import mobi.garlavel.interstitial.appopen.ui.AdmobAppOpenLoaderFragment_MembersInjector
import mobi.garlavel.interstitial.appopen.ui.controller.AdmobAppOpenControllerImpl_Factory

/**
 * The app-open loader's graph, as the fragment builds it: the activity's dependencies with the
 * fragment's instance and state keepers; it injects the loader through its checked-in injector.
 */
class DaggerAdmobAppOpenComponent private constructor(
    private val dependencies: AdmobAppOpenDependencies,
    private val instanceKeeper: InstanceKeeper,
    private val stateKeeper: StateKeeper
) {

    fun inject(fragment: AdmobAppOpenLoaderFragment) = with(dependencies) {
        // The arguments are positional and must follow AdmobAppOpenStoreFactory's constructor
        // order; only instanceKeeper and stateKeeper come from the component itself, and
        // everything else comes from the dependencies.
        val storeFactory = AdmobAppOpenStoreFactory(
            storeFactory(), instanceKeeper, dispatchersProvider(), privacyController(), context(),
            admobAppOpenExperimentManager(), admobAdAnalytics(), googleInitializer(), adOnStartManager(),
            watchdogAdManager(), bannerAdController(), appExperiments(), stateKeeper, admobAppOpenAdSaver(),
            interstitialProgressBarCriterion(), admobTimeoutBeforeInitializationCriterion(), needShowAdOnStartManager()
        )
        // The controller receives the store factory, so the store is built through the controller
        // rather than here.
        AdmobAppOpenLoaderFragment_MembersInjector.injectController(fragment, AdmobAppOpenControllerImpl_Factory.newInstance(
            dispatchersProvider(), storeFactory, appOpenSeparatedActivityConfig(), interstitialProgressBarCriterion()))
        // Each of these three fields is fetched anew from the dependencies.
        AdmobAppOpenLoaderFragment_MembersInjector.injectMAdOnStartManager(fragment, adOnStartManager())
        AdmobAppOpenLoaderFragment_MembersInjector.injectBannerAdController(fragment, bannerAdController())
        AdmobAppOpenLoaderFragment_MembersInjector.injectRootMenuItemProvider(fragment, rootMenuItemProvider())
    }

    /**
     * The internal constructor keeps creation inside this module, so callers go through factory().
     */
    class Factory internal constructor() {
        fun create(dependencies: AdmobAppOpenDependencies, instanceKeeper: InstanceKeeper, stateKeeper: StateKeeper) =
            DaggerAdmobAppOpenComponent(dependencies, instanceKeeper, stateKeeper)
    }

    companion object {
        /**
         * Lets Java call DaggerAdmobAppOpenComponent.factory() without going through Companion.
         */
        @JvmStatic
        fun factory() = Factory()
    }
}
