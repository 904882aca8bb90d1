/*
 * Drives the block's store. Action.Start resets the start time. Intent.Run publishes a launch
 * label, and on the first run it marks the state launched and subscribes to the attribution
 * observer. The first AppsFlyerResult within the experiment's timeout becomes a Finished message,
 * and any error, including the timeout, also becomes a Finished message. The subscription is kept
 * so that dispose can cancel it.
 */
package mobi.garlavel.af_blocking.domain.store

import android.os.SystemClock
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.Action
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.Intent
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.Label
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.Message
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.State
import mobi.garlavel.analytics.ab.AfStatusBlockingExperimentManager
import mobi.garlavel.analytics.flyer.AppsFlyerLogger
import mobi.garlavel.analytics.flyer.data.AppsFlyerResult
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

/**
 * Waits for the attribution's result (the install observer's [AppsFlyerResult]; its other signals
 * carry no data) under the experiment's timeout, and finishes the block with what came.
 */
class AfBlockingExecutor @Inject constructor(
    private val appsFlyerLogger: AppsFlyerLogger,
    private val experimentManager: AfStatusBlockingExperimentManager,
    dispatchersProvider: CoroutinesDispatchersProvider
) : CoroutineExecutor<Intent, Action, State, Message, Label>(dispatchersProvider.mainDispatcher) {

    /**
     * Set when the executor is made and reset when Action.Start arrives; only the timeout branch
     * of onError measures against it.
     */
    private var startedAtMillis = SystemClock.elapsedRealtime()
    private var waiting: Disposable? = null

    override fun executeAction(action: Action, getState: () -> State) {
        when (action) {
            Action.Start -> startedAtMillis = SystemClock.elapsedRealtime()
        }
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            Intent.Run -> {
                publish(Label.StoreIsLaunched)
                // The label is published on every Run, but the wait starts only while isLaunched
                // is false, so a repeated Run never subscribes a second time.
                if (!getState().isLaunched) {
                    dispatch(Message.Launched)
                    waitForConversionData()
                }
            }
        }
    }

    private fun waitForConversionData() {
        // firstOrError takes one result and errors if the observer completes first. timeout errors
        // with TimeoutException after timeoutMillis. Results are handled on the main thread.
        waiting = appsFlyerLogger.getInstallAttributionObserver()
            .ofType(AppsFlyerResult::class.java)
            .firstOrError()
            .timeout(experimentManager.timeoutMillis, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onResult, ::onError)
    }

    private fun onResult(result: AppsFlyerResult) {
        // A failed send to the app server gives null conversion fields but still keeps its own
        // measured time.
        dispatch(
            when (result) {
                is AppsFlyerResult.DataIsSentToAppServer -> Message.Finished(
                    result.attrs.afStatus,
                    result.attrs.afMediaSource,
                    result.attrs.afCampaign,
                    result.tookMs,
                    false
                )
                is AppsFlyerResult.FailedToSendDataToAppServer ->
                    Message.Finished(null, null, null, result.tookMs, false)
            }
        )
    }

    private fun onError(throwable: Throwable) {
        val isTimedOut = throwable is TimeoutException
        // Time is counted only for a timeout: a start at 1000 ms and an error at 6000 ms send
        // 5000, while other errors send null.
        val takenMs = if (isTimedOut) SystemClock.elapsedRealtime() - startedAtMillis else null
        dispatch(Message.Finished(null, null, null, takenMs, isTimedOut))
    }

    override fun dispose() {
        waiting?.dispose()
        super.dispose()
    }
}
