/*
 * Builds the update store through the MVIKotlin StoreFactory from a bootstrapper, a coroutine
 * executor and a reducer. The bootstrapper sends one Unit action when the backend flag is on. The
 * executor then queries the Play Core AppUpdateManager and dispatches Checked with whether an
 * immediate update can be had. StartUpdate launches the immediate flow over the activity with the
 * last fetched AppUpdateInfo and watches the activity result, turning a cancelled result into
 * Skipped; Skip dispatches Skipped at once.
 */
package mobi.garlavel.inappupdate.store

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.inappupdate.store.InAppUpdatesStore.Intent
import mobi.garlavel.inappupdate.store.InAppUpdatesStore.State
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

/**
 * Makes the [InAppUpdatesStore]: at start it asks the store's update service whether a newer
 * version can be had in the immediate update flow (when the backend has in-app updates on); the
 * flow runs over the activity, and coming back from it cancelled counts as a skip.
 */
class InAppUpdatesStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val context: Context,
    private val featuresHelper: GarlaVelAppFeaturesHelper,
    private val activity: AppCompatActivity,
    private val activityResultManager: RxActivityResultManager
) {

    /**
     * The anonymous object delegates every Store member to the created store, which gives that
     * store the InAppUpdatesStore type.
     */
    fun create(): InAppUpdatesStore = object : InAppUpdatesStore, Store<Intent, State, Nothing> by storeFactory.create(
        name = InAppUpdatesStore::class.java.simpleName,
        initialState = State(),
        bootstrapper = CheckBootstrapper(),
        executorFactory = { Executor() },
        reducer = MessageReducer
    ) {}

    private sealed class Message {
        class Checked(val isUpdateAvailable: Boolean) : Message()
        object Skipped : Message()
    }

    /**
     * The store calls init with the action consumer before invoke. dispose drops the consumer, so
     * no action is sent afterwards.
     */
    private inner class CheckBootstrapper : Bootstrapper<Unit> {
        private var actionConsumer: ((Unit) -> Unit)? = null

        override fun init(actionConsumer: (Unit) -> Unit) {
            this.actionConsumer = actionConsumer
        }

        override fun invoke() {
            // With the flag off no check runs, and the state stays at its defaults with
            // isUpdateAvailable false.
            if (featuresHelper.inAppUpdates.isEnabled) {
                actionConsumer?.invoke(Unit)
            }
        }

        override fun dispose() {
            actionConsumer = null
        }
    }

    private inner class Executor : CoroutineExecutor<Intent, Unit, State, Message, Nothing>(dispatchersProvider.mainDispatcher) {
        /**
         * Each executor gets its own AppUpdateManager, made from the injected context.
         */
        private val updateManager = AppUpdateManagerFactory.create(context)
        private var updateInfo: AppUpdateInfo? = null
        private var resultDisposable: Disposable? = null

        override fun executeAction(action: Unit, getState: () -> State) {
            updateManager.appUpdateInfo
                .addOnSuccessListener { info ->
                    updateInfo = info
                    // Both conditions must hold, so an available update that allows only the
                    // flexible type counts as unavailable. A failed query also dispatches
                    // Checked(false).
                    dispatch(Message.Checked(info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)))
                }
                .addOnFailureListener { dispatch(Message.Checked(false)) }
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                Intent.StartUpdate -> startUpdate()
                Intent.Skip -> dispatch(Message.Skipped)
            }
        }

        private fun startUpdate() {
            // Until a check has succeeded there is no info, and StartUpdate does nothing.
            val info = updateInfo ?: return
            // Any earlier result subscription is dropped first, so repeated taps leave only one
            // listener.
            resultDisposable?.dispose()
            // The subscription is made before the flow starts so the result is not missed. Only
            // RESULT_CANCELED is acted on; any other result dispatches nothing.
            resultDisposable = activityResultManager.observeResult(REQUEST_CODE)
                .filter { it.resultCode == Activity.RESULT_CANCELED }
                .subscribe { dispatch(Message.Skipped) }
            updateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, REQUEST_CODE)
        }

        override fun dispose() {
            // The result subscription ends together with the executor.
            resultDisposable?.dispose()
            super.dispose()
        }
    }

    private object MessageReducer : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.Checked -> copy(isUpdateAvailable = msg.isUpdateAvailable)
            // Skipped leaves isUpdateAvailable as it was, and nothing in this store sets isSkipped
            // back to false.
            Message.Skipped -> copy(isSkipped = true)
        }
    }

    private companion object {
        /**
         * This code ties startUpdateFlowForResult to the result watched in startUpdate, so it must
         * differ from other request codes used on the activity.
         */
        const val REQUEST_CODE = 4317
    }
}
