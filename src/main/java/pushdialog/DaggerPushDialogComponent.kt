package pushdialog

import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.ui.giveaway.PushDialogFragment
import walletanalytics.WalletAnalytics

/**
 * The push prompt's graph, as the fragment builds it: the opener's dependencies with the placement
 * its events report.
 */
class DaggerPushDialogComponent private constructor(
    private val dependencies: PushDialogDependencies,
    private val placement: Placement,
) {

    fun inject(fragment: PushDialogFragment) {
        fragment.walletAnalytics = WalletAnalytics(dependencies.innerStat(), placement)
        fragment.notificationManager = dependencies.notificationManager()
    }

    class Factory internal constructor() {
        fun create(dependencies: PushDialogDependencies, placement: Placement) =
            DaggerPushDialogComponent(dependencies, placement)
    }

    companion object {
        @JvmStatic
        fun factory() = Factory()
    }
}
