package mobi.garlavel.messenger

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.RuntimeEnvironment
import co.milavia.auth.rest.content.AccessToken
import com.sendbird.android.SendBird
import com.sendbird.android.User
import mobi.garlavel.messenger.backend.MessengerAnalytics
import mobi.garlavel.messenger.backend.MessengerConnectionState
import mobi.garlavel.messenger.backend.SendbirdConnectionManager
import mobi.garlavel.messenger.backend.errors.MessengerErrors
import mobi.garlavel.messenger.backend.errors.MessengerException
import mobi.garlavel.rest.content.User as GarlaVelUser
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.GarlaVelConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Messenger v1's connection (SendbirdConnectionManager on the chat SDK's stand-in): a signed-in
 * user whose messenger is active connects under the app's nick; without the messenger token the
 * app refuses before the chat server is asked.
 */
@RunWith(RobolectricTestRunner::class)
class SendbirdConnectionTest {

    private fun connect(token: String?): Triple<User?, MessengerException?, String?> {
        val user = GarlaVelUser()
        user.id = "u-messenger"
        user.nick = "Messenger Nick"
        user.messenger_active = true
        user.messenger_token = token
        AuthSessionManager.getInstance().sessionBase.setSession(user, AccessToken("t-messenger", 3600), 0)
        val context = RuntimeEnvironment.getApplication()
        val manager = SendbirdConnectionManager(context, GarlaVelConnectivityManager(context), MessengerAnalytics(),
            AuthSessionManager.getInstance(), ProcessLifecycleOwner.get().lifecycle)
        var result: Pair<User?, MessengerException?>? = null
        manager.requestConnectWithCallback { connected, veto -> result = connected to veto }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(if (result!!.first != null) MessengerConnectionState.OPEN else MessengerConnectionState.CLOSED,
            manager.connectionState)
        val nick = SendBird.getCurrentUser()?.nickname
        manager.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
        return Triple(result!!.first, result!!.second, nick)
    }

    @Test
    fun activeMessengerConnectsUnderTheAppsNick() {
        val (user, veto, nick) = connect("messenger-token")
        assertNull(veto)
        assertEquals("u-messenger", user!!.userId)
        assertEquals("Messenger Nick", nick)
    }

    @Test
    fun noMessengerTokenIsRefusedBeforeTheServer() {
        val (user, veto, _) = connect(null)
        assertNull(user)
        assertSame(MessengerErrors.INVALID_TOKEN, veto)
    }
}
