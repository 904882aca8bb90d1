/*
 * Builds the block's store from MVIKotlin's StoreFactory with the injected bootstrapper and
 * executor. It keeps the store in the InstanceKeeper under the AfBlockingStore class key, so a
 * later create on the same keeper returns the kept store rather than a new one.
 */
package mobi.garlavel.af_blocking.domain.store

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.Intent
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.Label
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.Message
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.State

/** Makes the block's store, kept across the dialog's recreation. */
class AfBlockingStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val bootstrapper: AfBlockingBootstrapper,
    private val executor: AfBlockingExecutor
) {

    fun create(): AfBlockingStore = instanceKeeper.getStore(AfBlockingStore::class) {
        // The anonymous object delegates every Store member to the made store so that it can be
        // returned as AfBlockingStore; the executor factory hands back the one injected executor
        // on each call.
        object : AfBlockingStore, Store<Intent, State, Label> by storeFactory.create(
            name = AfBlockingStore::class.java.simpleName,
            initialState = State(),
            bootstrapper = bootstrapper,
            executorFactory = { executor },
            reducer = AfBlockingReducer
        ) {}
    }

    private object AfBlockingReducer : Reducer<State, Message> {

        override fun State.reduce(msg: Message): State = when (msg) {
            // Launched only sets isLaunched; Finished sets isFinished and copies all five result
            // fields, replacing any earlier values.
            Message.Launched -> copy(isLaunched = true)
            is Message.Finished -> copy(
                isFinished = true,
                conversionStatus = msg.conversionStatus,
                conversionMediaSource = msg.conversionMediaSource,
                conversionCampaign = msg.conversionCampaign,
                takenMsToReceiveConversionData = msg.takenMsToReceiveConversionData,
                isTimedOut = msg.isTimedOut
            )
        }
    }
}
