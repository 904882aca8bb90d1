package giveawaysuccesscontroller

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.states
import giveawaysuccessdi.GiveawaySuccessDependencies
import giveawaysuccessview.GiveawaySuccessViewImpl
import mobi.garlavel.wallet.ui.giveaway.PushDialogFragment

/**
 * The tickets were bought: the page shows how many the user now holds, and, while the app's
 * notifications are off, the prompt to turn them on (to hear who won); done goes back to the giveaway.
 */
class GiveawaySuccessController(
    private val dependencies: GiveawaySuccessDependencies,
    private val fragment: Fragment,
) {

    fun attachView(view: GiveawaySuccessViewImpl, lifecycle: Lifecycle) {
        val coordinator = dependencies.giveawayCoordinator()
        view.onDone = coordinator::backToGiveaway
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            dependencies.giveawayStore().states bindTo { view.showTickets(it.giveaway?.tickets ?: 0) }
        }
        lifecycle.doOnDestroy { view.onDone = null }
        val fragments = fragment.parentFragmentManager
        if (!dependencies.notificationManager().areNotificationsEnabled() && fragments.findFragmentByTag(PUSH_DIALOG) == null) {
            (PushDialogFragment.createFactory(dependencies).createFragment() as DialogFragment).show(fragments, PUSH_DIALOG)
        }
    }

    private companion object {
        const val PUSH_DIALOG = "giveaway_push_dialog"
    }
}
