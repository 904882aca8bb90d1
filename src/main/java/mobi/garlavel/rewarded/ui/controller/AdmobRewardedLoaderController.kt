/*
 * Watches the rewarded ad store's states and finishes the host activity when a state has
 * isNeedExit set; attach ties this watching to the given lifecycle.
 */
package mobi.garlavel.rewarded.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.states
import mobi.garlavel.rewarded.ui.ActivityHost
import mobi.garlavel.rewarded.store.AdmobRewardedStore

/** The rewarded ad's loader screen: leaves the screen once the store asks for the exit. */
class AdmobRewardedLoaderController(private val store: AdmobRewardedStore) {

    fun attach(host: ActivityHost, lifecycle: Lifecycle) {
        // CREATE_DESTROY keeps the binding from create to destroy, so an exit state is acted on
        // even while the screen is stopped.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.states bindTo { state ->
                if (state.isNeedExit) {
                    host.exit()
                }
            }
        }
    }
}
