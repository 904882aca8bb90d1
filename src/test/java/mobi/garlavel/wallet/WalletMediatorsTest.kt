package mobi.garlavel.wallet

import co.milavia.auth.rest.content.AccessToken
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import mobi.garlavel.app.start.regular.WalletMediatorsInitStartup
import mobi.garlavel.di.Injector
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionBase
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.wallet.mediators.UserMediator
import mobi.garlavel.wallet.mediators.WalletMediators
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The wallet's mediators at start (WalletMediatorsInitStartup, after the experiments and features):
 * for a signed-in user the store (the market) is loaded, and with it the coin balance; a sign-out
 * drops both.
 */
@RunWith(RobolectricTestRunner::class)
class WalletMediatorsTest {

    private val server = ProfileBackend()

    /** The session is the process's: the user mediator's listener leaves it and the user signs out. */
    @After
    fun tearDown() {
        val userMediator = WalletMediators.component().mediators().userMediator()
        val listener = UserMediator::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(userMediator)
        AuthSessionManager.getSession().removeListener(listener as AuthSessionBase.SessionListener)
        AuthSessionManager.getSession().clear()
        server.close()
    }

    @Test
    fun aSignedInStartLoadsTheStoreThenTheBalanceAndASignOutDropsThem() {
        val id = server.account("wallet-start", "walletstart")
        server.call("wallet-start", "POST", "rewards/rewarded-video")
        server.backend.addGiveaway("g1", "Sticker pack", 5)
        AuthSessionManager.getInstance().sessionBase.setSession(User().apply { this.id = id; nick = "walletstart" }, AccessToken("wallet-start", 3600), 0)

        runBlocking { Injector.entry<WalletMediatorsInitStartup.Init>("walletMediatorsInitStartupInit").performInit() }

        val mediators = WalletMediators.component().mediators()
        awaitMain { mediators.balanceMediator().current.value != null && mediators.storeMediator().current.value != null }
        assertEquals(0, BigDecimal.TEN.compareTo(mediators.balanceMediator().current.value!!.amount))
        assertEquals(listOf("g1"), mediators.storeMediator().current.value!!.flatMap { shelf -> shelf.items.orEmpty().map { it.id } })

        AuthSessionManager.getSession().clear()

        assertNull(mediators.balanceMediator().current.value)
        assertNull(mediators.storeMediator().current.value)
    }
}
