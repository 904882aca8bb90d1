package mobi.garlavel.wallet.ui.container

import javax.inject.Inject

/** The root navigation's screen key of the wallet's container (WalletContainerFragment). */
class WalletContainerTagProvider @Inject constructor() {

    fun provideTag(): String = "mobi.garlavel.wallet.ui.container.WalletContainerFragment"
}
