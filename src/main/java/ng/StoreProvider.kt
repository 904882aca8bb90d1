package ng

import androidx.fragment.app.Fragment
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import mobi.garlavel.rewarded.store.AdmobRewardedStore

/** The stores of a fragment's screen, kept across its recreation by the fragment's instance keeper. */
class StoreProvider(private val instanceKeeper: InstanceKeeper) {

    /**
     * The rewarded ad's loader store: nothing is to be shown and no exit is asked until its
     * state says so (its executor handles none of its intents yet, so it keeps its first state).
     */
    fun admobRewardedStore(): AdmobRewardedStore = instanceKeeper.getStore(AdmobRewardedStore::class) {
        object : AdmobRewardedStore,
            Store<AdmobRewardedStore.Intent2, AdmobRewardedStore.State, AdmobRewardedStore.Label> by DefaultStoreFactory().create(
                name = AdmobRewardedStore::class.java.simpleName,
                initialState = AdmobRewardedStore.State(isAdNeedShow = false, isNeedExit = false),
                executorFactory = { object : CoroutineExecutor<AdmobRewardedStore.Intent2, Nothing, AdmobRewardedStore.State, Nothing, AdmobRewardedStore.Label>() {} },
                reducer = KeptStateReducer
            ) {}
    }

    private object KeptStateReducer : Reducer<AdmobRewardedStore.State, Nothing> {
        override fun AdmobRewardedStore.State.reduce(msg: Nothing): AdmobRewardedStore.State = this
    }
}

fun Fragment.storeProvider(): StoreProvider = StoreProvider(instanceKeeper())
