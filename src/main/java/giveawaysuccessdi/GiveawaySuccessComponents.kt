package giveawaysuccessdi

import androidx.fragment.app.Fragment
import coordinator.GiveawayCoordinator
import giveawaysuccesscontroller.GiveawaySuccessController
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.ui.giveaway.successpage.platform.GiveawaySuccessFragment
import pushdialog.PushDialogDependencies

/** What the giveaway's success page takes from the giveaway's graph (the push prompt's too). */
interface GiveawaySuccessDependencies : PushDialogDependencies {
    fun giveawayStore(): GiveawayStore
    fun giveawayCoordinator(): GiveawayCoordinator
}

/** The giveaway's success page's graph; the page's fragment shows the push prompt over it. */
class GiveawaySuccessComponents private constructor(
    private val dependencies: GiveawaySuccessDependencies,
    private val fragment: Fragment,
) {

    fun inject(fragment: GiveawaySuccessFragment) {
        fragment.controller = GiveawaySuccessController(dependencies, this.fragment)
    }

    class Factory internal constructor() {
        fun create(dependencies: GiveawaySuccessDependencies, fragment: Fragment) = GiveawaySuccessComponents(dependencies, fragment)
    }

    companion object {
        fun factory() = Factory()
    }
}
