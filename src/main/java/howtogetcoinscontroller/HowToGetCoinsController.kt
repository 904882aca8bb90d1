package howtogetcoinscontroller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnDestroy
import howtogetcoinsview.HowToGetCoinsViewImpl
import walletnavigation.WalletNavigator

/** The "how to get coins" page: its button leaves the wallet for the app's main screen, where coins are earned. */
class HowToGetCoinsController(private val navigator: WalletNavigator) {

    fun attachView(view: HowToGetCoinsViewImpl, lifecycle: Lifecycle) {
        view.onAction = navigator::close
        lifecycle.doOnDestroy { view.onAction = null }
    }
}
