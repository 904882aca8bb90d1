package mobi.garlavel.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import mobi.garlavel.util.GarlaVelConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class ConnectivityTest {

    @Suppress("DEPRECATION")
    @Test
    fun listenersHearOnlyRealChangesOfTheConnection() {
        val app = RuntimeEnvironment.getApplication()
        val system = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val manager = GarlaVelConnectivityManager(app)
        assertTrue(manager.isActive())
        val heard = ArrayList<Boolean>()
        manager.addListener(object : GarlaVelConnectivityManager.ActiveListener {
            override fun onActiveChanged(active: Boolean) {
                heard += active
            }
        })
        val network = ShadowNetwork.newInstance(1)

        system.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)
        )
        system.networkCallbacks.forEach { it.onLost(network) }
        system.networkCallbacks.forEach { it.onLost(network) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.isOnline)

        system.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED)
        )
        system.networkCallbacks.forEach { it.onAvailable(network) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), heard)
        assertEquals(ConnectivityManager.TYPE_MOBILE, manager.cachedNetworkInfo!!.type)
    }
}
