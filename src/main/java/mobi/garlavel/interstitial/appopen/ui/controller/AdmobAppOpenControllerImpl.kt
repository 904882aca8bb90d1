/*
 * Connects an app-open ad store to its view. Store labels and state changes become view commands,
 * and the view's resume and pause events become store intents. onViewCreated binds six flows on
 * the main dispatcher, active from create to destroy. Three paths end in the same exit command:
 * the error state, the ad-shown state and the Exit label. The separated-activity flag picks which
 * exit command is sent, and the progress-bar criterion picks the progress commands; both are read
 * at each emission.
 */
package mobi.garlavel.interstitial.appopen.ui.controller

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
import mobi.garlavel.interstitial.appopen.domain.store.AdmobAppOpenStore
import mobi.garlavel.interstitial.appopen.domain.store.AdmobAppOpenStoreFactory
import mobi.garlavel.interstitial.appopen.separatedactivity.AppOpenSeparatedActivityConfig
import mobi.garlavel.interstitial.appopen.ui.view.AdmobAppOpenView
import mobi.garlavel.interstitial.onstart.InterstitialProgressBarCriterion
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

class AdmobAppOpenControllerImpl @Inject constructor(
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    admobAppOpenStoreFactory: AdmobAppOpenStoreFactory,
    private val appOpenSeparatedActivityConfig: AppOpenSeparatedActivityConfig,
    private val interstitialProgressBarCriterion: InterstitialProgressBarCriterion
) : AdmobAppOpenController {

    /**
     * Created once per controller, so every binding and both lifecycle intents share one store.
     */
    private val store: AdmobAppOpenStore = admobAppOpenStoreFactory.create()

    /**
     * The same ad emitted twice in a row is passed to the view only once, because of
     * distinctUntilChanged on the ad.
     */
    private fun BindingsBuilder.bindShowAd(view: AdmobAppOpenView) {
        store.labels
            .filterIsInstance<AdmobAppOpenStore.Label.ShowAd>()
            .map { it.ad }
            .distinctUntilChanged() bindTo { ad ->
            view.handleCommand(AdmobAppOpenView.Command.ShowAd(ad))
        }
    }

    /**
     * The experiment flag is read when each label arrives, not when binding starts, so the exit
     * command follows the flag's current value.
     */
    private fun BindingsBuilder.bindExit(view: AdmobAppOpenView) {
        store.labels
            .filterIsInstance<AdmobAppOpenStore.Label.Exit>()
            .distinctUntilChanged() bindTo {
            if (appOpenSeparatedActivityConfig.isExperimentEnabled) {
                view.handleCommand(AdmobAppOpenView.Command.ExitSeparatedActivity)
            } else {
                view.handleCommand(AdmobAppOpenView.Command.Exit)
            }
        }
    }

    /**
     * The filter lets only true through, and distinctUntilChanged then drops repeats, so one
     * binding reacts at most once even if the error clears and returns.
     */
    private fun BindingsBuilder.bindFailedState(view: AdmobAppOpenView) {
        store.states
            .filter { it.isError }
            .map { it.isError }
            .distinctUntilChanged() bindTo {
            if (appOpenSeparatedActivityConfig.isExperimentEnabled) {
                view.handleCommand(AdmobAppOpenView.Command.ExitSeparatedActivity)
            } else {
                view.handleCommand(AdmobAppOpenView.Command.Exit)
            }
        }
    }

    /**
     * As with the error binding, only the first shown state of a binding triggers an exit.
     */
    private fun BindingsBuilder.bindAdShowedState(view: AdmobAppOpenView) {
        store.states
            .filter { it.isAsShowed }
            .map { it.isAsShowed }
            .distinctUntilChanged() bindTo {
            if (appOpenSeparatedActivityConfig.isExperimentEnabled) {
                view.handleCommand(AdmobAppOpenView.Command.ExitSeparatedActivity)
            } else {
                view.handleCommand(AdmobAppOpenView.Command.Exit)
            }
        }
    }

    /**
     * The first state is emitted too, so the view gets a show or hide command at once. For
     * example, isInProgress false with the criterion on sends HideHorizontalProgress.
     */
    private fun BindingsBuilder.bindProgressUpdates(view: AdmobAppOpenView) {
        store.states
            .map { it.isInProgress }
            .distinctUntilChanged() bindTo {
            // Read at each change, so the command kind can switch between horizontal and plain
            // progress while the view is alive.
            val interstitialProgressBarEnabled = interstitialProgressBarCriterion.isInterstitialProgressBarEnabled
            view.handleCommand(
                when {
                    it && interstitialProgressBarEnabled -> AdmobAppOpenView.Command.ShowHorizontalProgress
                    it && !interstitialProgressBarEnabled -> AdmobAppOpenView.Command.ShowProgress
                    !it && interstitialProgressBarEnabled -> AdmobAppOpenView.Command.HideHorizontalProgress
                    !it && !interstitialProgressBarEnabled -> AdmobAppOpenView.Command.HideProgress
                    else -> AdmobAppOpenView.Command.HideHorizontalProgress
                }
            )
        }
    }

    /**
     * Progress values are dropped when the horizontal bar is off, and consecutive equal values are
     * sent once.
     */
    private fun BindingsBuilder.bindProgressState(view: AdmobAppOpenView) {
        store.labels
            .filterIsInstance<AdmobAppOpenStore.Label.SetProgress>()
            .map { it.currentProgressState }
            .distinctUntilChanged() bindTo {
            if (interstitialProgressBarCriterion.isInterstitialProgressBarEnabled) {
                view.handleCommand(AdmobAppOpenView.Command.SetProgress(it))
            }
        }
    }

    override fun onViewCreated(view: AdmobAppOpenView, lifecycle: Lifecycle) {

        // CREATE_DESTROY starts the bindings at create and stops them at destroy; the main
        // dispatcher lets handleCommand run on the UI thread.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchersProvider.mainDispatcher) {
            bindProgressUpdates(view)
            bindFailedState(view)
            bindShowAd(view)
            bindExit(view)
            bindAdShowedState(view)
            bindProgressState(view)
        }

        // Resume and pause tell the store whether the loading screen is visible, and each resume
        // sends the intent again.
        lifecycle.doOnResume {
            store.accept(AdmobAppOpenStore.Intent.OnLoadingScreenIsShow)
        }

        lifecycle.doOnPause {
            store.accept(AdmobAppOpenStore.Intent.OnLoadingScreenIsHide)
        }
    }
}
