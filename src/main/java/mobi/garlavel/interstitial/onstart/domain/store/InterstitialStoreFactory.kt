/*
 * Builds the MVI store behind the ad on start: the bootstrapper starts the Google SDK, the
 * executor loads one AdMob interstitial under a timeout and shows it, and the reducer folds each
 * message into State. Control runs from the Initialize action to the Initialized message; the
 * LoadingAfterInitialization intent then starts the load. The ad is published only once both it
 * and the loading screen are ready. Labels carry progress and the ad to the screen, while State
 * carries the flags. The executor's loadedAd and timeoutJob are shared between the load callback
 * and the screen's intents.
 */
package mobi.garlavel.interstitial.onstart.domain.store

import android.content.Context
import co.`milavia`.bricks.ads.util.GoogleUtils
import co.`milavia`.bricks.ads.util.init.lazy.GoogleInitializer
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mobi.garlavel.interstitial.AdOnStartManager
import mobi.garlavel.interstitial.onstart.AdmobInterstitialOnStartExperimentManager
import mobi.garlavel.interstitial.onstart.domain.store.InterstitialStore.Action
import mobi.garlavel.interstitial.onstart.domain.store.InterstitialStore.Intent
import mobi.garlavel.interstitial.onstart.domain.store.InterstitialStore.Label
import mobi.garlavel.interstitial.onstart.domain.store.InterstitialStore.Message
import mobi.garlavel.interstitial.onstart.domain.store.InterstitialStore.State
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

/**
 * Makes the interstitial on start's store, kept across the screen's recreation: the AdMob
 * interstitial of its experiment's unit, loaded under the experiment's timeout once the Google SDK
 * has started.
 */
class InterstitialStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val context: Context,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    @Named("app_google_initializer") private val googleInitializer: GoogleInitializer,
    private val experimentManager: AdmobInterstitialOnStartExperimentManager,
    private val adOnStartManager: AdOnStartManager
) {

    /**
     * getStore keeps one store per InterstitialStore key, so this lambda runs only when none is
     * kept yet, and a recreated screen gets the same store along with any load still in flight.
     */
    fun create(): InterstitialStore = instanceKeeper.getStore(InterstitialStore::class) {
        object : InterstitialStore, Store<Intent, State, Label> by storeFactory.create(
            name = InterstitialStore::class.java.simpleName,
            initialState = State(),
            bootstrapper = InitializeBootstrapper(),
            executorFactory = { Executor() },
            reducer = InterstitialReducer
        ) {}
    }

    private inner class Executor :
        CoroutineExecutor<Intent, Action, State, Message, Label>(dispatchersProvider.mainDispatcher) {

        /**
         * Disposed in dispose, so a late SDK start result can't dispatch into a disposed store.
         */
        private var initialization: Disposable? = null
        private var timeoutJob: Job? = null
        /**
         * Holds a loaded ad until the loading screen shows. It is cleared when handed out, so each
         * ad is published at most once.
         */
        private var loadedAd: InterstitialAd? = null

        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                // take(1) keeps only the first emission, so Initialized is dispatched at most
                // once. A start error goes through fail(), like a failed load.
                Action.Initialize -> initialization = googleInitializer.runInitialization()
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ dispatch(Message.Initialized) }, { fail() })
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                Intent.LoadingAfterInitialization -> loadAd(getState)
                Intent.OnLoadingScreenIsShow -> {
                    // Dispatched before showReadyAd so that the state it reads already has
                    // isLoadingScreenShown set to true.
                    dispatch(Message.LoadingScreenShown(true))
                    showReadyAd(getState())
                }
                Intent.OnLoadingScreenIsHide -> dispatch(Message.LoadingScreenShown(false))
            }
        }

        private fun loadAd(getState: () -> State) {
            adOnStartManager.setAdShowingNow()
            dispatch(Message.ProgressStarted)
            // Races the load. With a 5000 ms timeout and no callback by then, fail() runs at 5000
            // ms, and an ad landing at 6000 ms is dropped by the isCompleted check.
            timeoutJob = scope.launch {
                delay(experimentManager.getTimeOut())
                fail()
            }
            val consentStatus = GoogleUtils.getIabCcpaConsentString(context)
            InterstitialAd.load(
                context,
                experimentManager.getAdUnit(),
                GoogleUtils.createAdRequestWithNetworkExtrasBundle(consentStatus).build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        // A completed timeout job means the timeout has already failed the load,
                        // so a late ad is ignored. Otherwise cancelling the job stops fail() from
                        // firing after success.
                        if (timeoutJob?.isCompleted == true) return
                        timeoutJob?.cancel()
                        loadedAd = ad
                        publish(Label.SetProgress(100))
                        dispatch(Message.AdLoaded)
                        // Shows the ad at once if the screen is up. If not, the ad waits in
                        // loadedAd until OnLoadingScreenIsShow.
                        showReadyAd(getState())
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        // Same guard as in onAdLoaded, so a load error after the timeout doesn't
                        // fail a second time.
                        if (timeoutJob?.isCompleted == true) return
                        timeoutJob?.cancel()
                        fail()
                    }
                }
            )
        }

        /**
         * Called from both sides of the handshake: whichever of ad loaded and screen shown comes
         * second publishes the ad. If either is missing, it returns with nothing changed.
         */
        private fun showReadyAd(state: State) {
            val ad = loadedAd ?: return
            if (!state.isLoadingScreenShown) return
            // Cleared before publishing, so a repeated OnLoadingScreenIsShow can't show the same
            // ad twice.
            loadedAd = null
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                // Only the close of the ad marks it as shown; a show failure goes through fail()
                // instead.
                override fun onAdDismissedFullScreenContent() {
                    dispatch(Message.AdShowed)
                }

                override fun onAdFailedToShowFullScreenContent(error: com.google.android.gms.ads.AdError) {
                    fail()
                }
            })
            publish(Label.ShowAdmobAd(ad))
        }

        private fun fail() {
            // Progress is set to 100 before Failed on every failure path: timeout, load error, SDK
            // start error and show error.
            publish(Label.SetProgress(100))
            dispatch(Message.Failed)
        }

        override fun dispose() {
            initialization?.dispose()
            // super.dispose cancels the executor's scope, which also stops a pending timeout job.
            super.dispose()
        }
    }

    /** Starts the ad SDK as soon as the store is made. */
    private class InitializeBootstrapper : Bootstrapper<Action> {

        private var actionConsumer: ((Action) -> Unit)? = null

        override fun init(actionConsumer: (Action) -> Unit) {
            this.actionConsumer = actionConsumer
        }

        /**
         * Sends Initialize when the store invokes the bootstrapper. After dispose the consumer is
         * null, so a call does nothing.
         */
        override fun invoke() {
            actionConsumer?.invoke(Action.Initialize)
        }

        override fun dispose() {
            actionConsumer = null
        }
    }

    private object InterstitialReducer : Reducer<State, Message> {

        /**
         * Each message sets its own flag. ProgressStarted sets isInProgress, while AdLoaded,
         * Failed and AdShowed also clear it.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            Message.Initialized -> copy(initialized = true)
            Message.ProgressStarted -> copy(isInProgress = true)
            Message.ProgressEnded -> copy(isInProgress = false)
            Message.AdLoaded -> copy(isAdLoaded = true, isInProgress = false)
            Message.Failed -> copy(isError = true, isInProgress = false)
            Message.AdShowed -> copy(isAsShowed = true, isInProgress = false)
            is Message.LoadingScreenShown -> copy(isLoadingScreenShown = msg.isShown)
        }
    }
}
