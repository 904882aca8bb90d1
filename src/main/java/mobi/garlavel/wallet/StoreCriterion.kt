package mobi.garlavel.wallet

import javax.inject.Inject
import mobi.garlavel.social.auth.AuthSessionManager

/** Whether the wallet's store may be used: the wallet is an account's (its coins, orders, giveaways). */
class StoreCriterion @Inject constructor(private val authSessionManager: AuthSessionManager) {

    fun isAllowed(): Boolean = authSessionManager.isUserLoggedIn
}
