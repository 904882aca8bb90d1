/*
 * Connects an interstitial-ad store to a view through MVIKotlin coroutine bindings, turning store
 * states and labels into view commands. onViewCreated starts every binding for the
 * create-to-destroy span of the given lifecycle on the main dispatcher, and it forwards resume and
 * pause to the store as intents. Exits pick a plain exit or a separated-activity exit from two
 * config flags. Reaching the initialized state sends a loading intent back into the same store, so
 * the controller both reads the store and feeds it.
 */
package mobi.garlavel.interstitial.onstart.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnPause
import com.arkivanov.essenty.lifecycle.doOnResume
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

import mobi.garlavel.interstitial.onstart.InterstitialProgressBarCriterion
import mobi.garlavel.interstitial.onstart.domain.store.InterstitialStore
import mobi.garlavel.interstitial.onstart.domain.store.InterstitialStoreFactory
import mobi.garlavel.interstitial.onstart.ui.view.InterstitialView
import mobi.garlavel.interstitial.separatedActivity.AdmobInterstitialSeparatedActivityConfig
import mobi.garlavel.interstitial.separatedActivity.max.MaxInterstitialSeparatedActivityConfig
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

class InterstitialControllerImpl @Inject constructor(
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    interstitialStoreFactory: InterstitialStoreFactory,
    private val admobInterstitialSeparatedActivityConfig: AdmobInterstitialSeparatedActivityConfig,
    private val maxInterstitialSeparatedActivityConfig: MaxInterstitialSeparatedActivityConfig,
    private val interstitialProgressBarCriterion: InterstitialProgressBarCriterion
) : InterstitialController {

    /**
     * Created once per controller and shared by every binding and both lifecycle callbacks, so all
     * commands and intents refer to the same store instance.
     */
    internal val store: InterstitialStore = interstitialStoreFactory.create()

    private fun BindingsBuilder.bindFailedState(view: InterstitialView) {
        // The filter passes only true values, so distinctUntilChanged lets through just the first
        // error state in each binding's life; later error states do not trigger a second exit.
        bindTo(
            store.states.filter { it.isError }.map { it.isError }.distinctUntilChanged()
        ) {
            // A plain Exit is issued only when both flags are off; if either is on, for example
            // the experiment is off and the max flag is on, the separated-activity exit is used.
            if (!admobInterstitialSeparatedActivityConfig.isExperimentEnabled &&
                !maxInterstitialSeparatedActivityConfig.isMaxInterstitialEnabled
            ) {
                view.handleCommand(InterstitialView.Command.Exit)
            } else {
                view.handleCommand(InterstitialView.Command.ExitSeparatedActivity)
            }
        }
    }

    private fun BindingsBuilder.bindShowAdmobAd(view: InterstitialView) {
        // Consecutive labels carrying an equal ad collapse into one, so the same ad is not shown
        // twice in a row.
        bindTo(
            store.labels
                .filterIsInstance<InterstitialStore.Label.ShowAdmobAd>()
                .map { it.ad }
                .distinctUntilChanged()
        ) {
            view.handleCommand(InterstitialView.Command.ShowAdmobAd(it))
        }
    }

    private fun BindingsBuilder.bindAdShowedState(view: InterstitialView) {
        // As with errors, only true passes the filter, so the exit fires once per binding when the
        // ad is first reported as shown.
        bindTo(
            store.states.filter { it.isAsShowed }.map { it.isAsShowed }.distinctUntilChanged()
        ) {
            if (!admobInterstitialSeparatedActivityConfig.isExperimentEnabled &&
                !maxInterstitialSeparatedActivityConfig.isMaxInterstitialEnabled
            ) {
                view.handleCommand(InterstitialView.Command.Exit)
            } else {
                view.handleCommand(InterstitialView.Command.ExitSeparatedActivity)
            }
        }
    }

    private fun BindingsBuilder.bindExit(view: InterstitialView) {
        // Consecutive equal Exit labels are collapsed by distinctUntilChanged before the same
        // flag-based exit choice is made.
        bindTo(store.labels.filterIsInstance<InterstitialStore.Label.Exit>().distinctUntilChanged()) {
            if (!admobInterstitialSeparatedActivityConfig.isExperimentEnabled &&
                !maxInterstitialSeparatedActivityConfig.isMaxInterstitialEnabled
            ) {
                view.handleCommand(InterstitialView.Command.Exit)
            } else {
                view.handleCommand(InterstitialView.Command.ExitSeparatedActivity)
            }
        }
    }

    private fun BindingsBuilder.bindShowMaxAd(view: InterstitialView) {
        bindTo(
            store.labels.filterIsInstance<InterstitialStore.Label.ShowMaxAd>().map { it.ad }
                .distinctUntilChanged()
        ) {
            view.handleCommand(InterstitialView.Command.ShowMaxAd(it))
        }
    }

    private fun BindingsBuilder.bindProgressUpdates(view: InterstitialView) {
        // The criterion is read on each emission, so a change to it affects the next progress
        // command. The first state is always emitted, so the view gets an initial show or hide
        // command.
        bindTo(store.states.map { it.isInProgress }.distinctUntilChanged()) { isInProgress ->
            val isInterstitialProgressBarEnabled = interstitialProgressBarCriterion.isInterstitialProgressBarEnabled
            view.handleCommand(
                when {
                    // The command depends on both booleans. For example, in progress with the bar
                    // enabled gives ShowHorizontalProgress, and not in progress with the bar
                    // disabled gives HideProgress.
                    isInProgress && isInterstitialProgressBarEnabled -> InterstitialView.Command.ShowHorizontalProgress
                    isInProgress && !isInterstitialProgressBarEnabled -> InterstitialView.Command.ShowProgress
                    !isInProgress && isInterstitialProgressBarEnabled -> InterstitialView.Command.HideHorizontalProgress
                    !isInProgress && !isInterstitialProgressBarEnabled -> InterstitialView.Command.HideProgress
                    else -> InterstitialView.Command.HideHorizontalProgress
                }
            )
        }
    }

    private fun BindingsBuilder.bindProgressState(view: InterstitialView) {
        // Progress values reach the view only while the horizontal bar is enabled. Otherwise they
        // are dropped, not kept for later.
        bindTo(
            store.labels
                .filterIsInstance<InterstitialStore.Label.SetProgress>()
                .map { it.currentProgressState }
                .distinctUntilChanged()
        ) { progressValue ->
            if (interstitialProgressBarCriterion.isInterstitialProgressBarEnabled) {
                view.handleCommand(InterstitialView.Command.SetProgress(progressValue))
            }
        }
    }

    private fun BindingsBuilder.bindStartLoadingAfterInit() {
        // Only true passes, so LoadingAfterInitialization is sent to the store once, the first
        // time the state reports initialized.
        bindTo(
            store.states.filter { it.initialized }.map { it.initialized }.distinctUntilChanged()
        ) { initialized ->
            if (initialized) {
                store.accept(InterstitialStore.Intent.LoadingAfterInitialization)
            }
        }
    }

    override fun onViewCreated(view: InterstitialView, lifecycle: Lifecycle) {
        // CREATE_DESTROY keeps these bindings active from lifecycle create to destroy. The main
        // dispatcher makes every view command run on the main thread.
        bind(
            lifecycle,
            BinderLifecycleMode.CREATE_DESTROY,
            dispatchersProvider.mainDispatcher
        ) {
            bindProgressUpdates(view)
            bindFailedState(view)
            bindShowAdmobAd(view)
            bindExit(view)
            bindAdShowedState(view)
            bindProgressState(view)
            bindShowMaxAd(view)
            bindStartLoadingAfterInit()
        }
        // Each resume and pause sends an intent, so the store learns every time the loading screen
        // becomes visible or hidden. Each call of onViewCreated adds another pair of these
        // callbacks.
        lifecycle.doOnResume {
            store.accept(InterstitialStore.Intent.OnLoadingScreenIsShow)
        }
        lifecycle.doOnPause {
            store.accept(InterstitialStore.Intent.OnLoadingScreenIsHide)
        }
    }
}
