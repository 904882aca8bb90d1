/*
 * Hands out the app-open store, keeping one instance per InstanceKeeper across configuration
 * changes and seeding it from saved state when any exists. The internal constructor fields are the
 * dependency bag that AdmobAppOpenExecutorProvider reads when it builds an executor. create looks
 * up a kept store, builds one from restored or default state only if none is kept, then registers
 * a saver so the store's state goes into the StateKeeper when state is saved.
 */
package mobi.garlavel.interstitial.appopen.domain.store

import android.content.Context

import co.`milavia`.bricks.ads.util.init.lazy.GoogleInitializer

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.StoreFactory

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Named

import mobi.garlavel.ads.WatchdogInterstitialAndRewardedAdManager
import app.experiments.holder.AppExperiments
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
 * Injected fields marked internal are read from outside by the executor provider, while
 * instanceKeeper and stateKeeper stay private to create.
 */
class AdmobAppOpenStoreFactory @Inject constructor(
    internal val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,

    internal val dispatchersProvider: CoroutinesDispatchersProvider,
    internal val privacyController: PrivacyController,
    internal val context: Context,
    internal val admobAppOpenExperimentManager: AdmobAppOpenExperimentManager,
    internal val admobAdAnalytics: AdmobAdAnalytics,
    @Named("app_google_initializer") internal val googleInitializer: GoogleInitializer,
    internal val adOnStartManager: AdOnStartManager,
    internal val watchdogAdManager: WatchdogInterstitialAndRewardedAdManager,
    internal val bannerAdController: BannerAdController,
    internal val appExperimentsHelper: AppExperiments,
    private val stateKeeper: StateKeeper,
    internal val admobAppOpenAdSaver: AdmobAppOpenAdSaver,
    internal val interstitialProgressBarCriterion: InterstitialProgressBarCriterion,
    internal val admobTimeoutBeforeInitializationCriterion: AdmobTimeoutBeforeInitializationCriterion,
    internal val needShowAdOnStartManager: NeedShowAdOnStartManager,

    ) {

    /**
     * Callers get the same store on repeated calls while the InstanceKeeper lives, because
     * getStore invokes its lambda only when no store is kept under the class key.
     */
    fun create(): AdmobAppOpenStore {
        // This class-name string is the StateKeeper key for both consume and register, so the
        // state read back is the state the saver wrote.
        val key = AdmobAppOpenStore::class.java.name
        return instanceKeeper.getStore(key = AdmobAppOpenStore::class) {
            // consume gives null when nothing was saved under the key, as on a first start, which
            // selects the default state below with every flag false and an empty list.
            val state = stateKeeper.consume(key, AdmobAppOpenStore.State::class)
            createStore(
                initialState = state ?: AdmobAppOpenStore.State(false, false, false, ArrayList(), false, false)
            )
        }.also { store ->
            stateKeeper.register(key, AdmobAppOpenStoreSaver(store))
        }
    }

    /**
     * The factory passes itself to the creator together with the starting state.
     */
    private fun createStore(
        initialState: AdmobAppOpenStore.State
    ): AdmobAppOpenStore =
        AdmobAppOpenStoreCreator(
            factory = this,
            initialState = initialState,
        )
}
