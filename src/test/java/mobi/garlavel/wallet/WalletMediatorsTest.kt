/*
 * Starts the wallet mediators the way app start does and checks that the balance and store
 * mediators fill in after a sign-in and empty after a sign-out. Both tests sign in by putting a
 * user and token into the process-wide auth session, then run the startup init and wait for the
 * mediators' values. Because the session and the mediator component belong to the process,
 * tearDown detaches the user mediator's listener and clears the session between tests.
 */
package mobi.garlavel.wallet

import co.milavia.auth.rest.content.AccessToken
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import mobi.garlavel.app.start.regular.WalletMediatorsInitStartup
import mobi.garlavel.di.Injector
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionBase
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.wallet.mediators.StoreMediator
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

    /**
     * Local backend that the mediators' requests reach. The account names passed to it also serve
     * as the access tokens given to the session.
     */
    private val server = ProfileBackend()

    /** The session is the process's: the user mediator's listener leaves it and the user signs out. */
    @After
    fun tearDown() {
        val userMediator = WalletMediators.component().mediators().userMediator()
        // The listener is read by reflection because UserMediator does not expose it.
        val listener = UserMediator::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(userMediator)
        AuthSessionManager.getSession().removeListener(listener as AuthSessionBase.SessionListener)
        AuthSessionManager.getSession().clear()
        server.close()
    }

    @Test
    fun aSignedInStartLoadsTheStoreThenTheBalanceAndASignOutDropsThem() {
        val id = server.account("wallet-start", "walletstart")
        // Records one rewarded video for this account before sign-in; the balance is expected to
        // be ten below.
        server.call("wallet-start", "POST", "rewards/rewarded-video")
        server.backend.addGiveaway("g1", "Sticker pack", 5)
        // The token string is the account name used in the server calls, so the session's requests
        // are answered for this account.
        AuthSessionManager.getInstance().sessionBase.setSession(User().apply { this.id = id; nick = "walletstart" }, AccessToken("wallet-start", 3600), 0)

        runBlocking { Injector.entry<WalletMediatorsInitStartup.Init>("walletMediatorsInitStartupInit").performInit() }

        val mediators = WalletMediators.component().mediators()
        // The store and balance load asynchronously after init, so both are waited for before any
        // assertion.
        awaitMain { mediators.balanceMediator().current.value != null && mediators.storeMediator().current.value != null }
        // BigDecimal is compared with compareTo because equals also compares scale, so 10 and
        // 10.00 would not be equal.
        assertEquals(0, BigDecimal.TEN.compareTo(mediators.balanceMediator().current.value!!.amount))
        // Flattens every shelf's item ids, treating a shelf with no items as empty; only the one
        // giveaway should appear.
        assertEquals(listOf("g1"), mediators.storeMediator().current.value!!.flatMap { shelf -> shelf.items.orEmpty().map { it.id } })

        AuthSessionManager.getSession().clear()

        // Asserted with no waiting: the sign-out must drop both values by the time clear returns.
        assertNull(mediators.balanceMediator().current.value)
        assertNull(mediators.storeMediator().current.value)
    }

    /** A sign-out while the store and balance of a sign-in still load: neither comes back when they arrive. */
    @Test
    fun aSignOutWhileTheWalletLoadsKeepsItDropped() {
        val id = server.account("wallet-out", "walletout")
        server.backend.addGiveaway("g1", "Sticker pack", 5)
        val user = User().apply { this.id = id; nick = "walletout" }
        AuthSessionManager.getInstance().sessionBase.setSession(user, AccessToken("wallet-out", 3600), 0)
        runBlocking { Injector.entry<WalletMediatorsInitStartup.Init>("walletMediatorsInitStartupInit").performInit() }
        val mediators = WalletMediators.component().mediators()
        // A first full sign-in and sign-out leave the mediators started and listening before the
        // racing sign-in below.
        awaitMain { mediators.balanceMediator().current.value != null && mediators.storeMediator().current.value != null }
        AuthSessionManager.getSession().clear()

        // The backend answers nothing while it is held: the sign-in's loads wait until after the sign-out.
        synchronized(server.backend) {
            AuthSessionManager.getInstance().sessionBase.setSession(user, AccessToken("wallet-out", 3600), 0)
            // The sign-out also happens under the lock, so it lands before any load that the
            // sign-in started can be answered.
            AuthSessionManager.getSession().clear()
        }
        runBlocking {
            // The private scope fields are read by reflection, and all of their child jobs are
            // joined so the held-back loads have finished before the values are checked.
            listOf(mediators.storeMediator() to StoreMediator::class.java, mediators.userMediator() to UserMediator::class.java)
                .map { (mediator, type) -> type.getDeclaredField("scope").apply { isAccessible = true }.get(mediator) as CoroutineScope }
                .forEach { scope -> scope.coroutineContext.job.children.forEach { it.join() } }
        }

        // Even after those late loads complete, the values stay null because the session was
        // already cleared.
        assertNull(mediators.balanceMediator().current.value)
        assertNull(mediators.storeMediator().current.value)
    }
}
