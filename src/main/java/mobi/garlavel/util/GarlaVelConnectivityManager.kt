package mobi.garlavel.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Follows whether the device has a connected network and tells its listeners, on the main thread,
 * each time that changes. The last network seen is kept for the network statistics.
 */
@Singleton
class GarlaVelConnectivityManager @Inject constructor(context: Context) {

    interface ActiveListener {
        fun onActiveChanged(active: Boolean)
    }

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArrayList<ActiveListener>()

    @Volatile
    private var active: Boolean = readActive()

    /**
     * The network info of the last check, null when there was no network.
     */
    @Suppress("DEPRECATION")
    @Volatile
    var cachedNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        private set

    val isOnline: Boolean
        get() = isActive()

    init {
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = onNetworkChanged()

            override fun onLost(network: Network) = onNetworkChanged()
        })
    }

    fun isActive(): Boolean = active

    fun addListener(listener: ActiveListener) {
        listeners.addIfAbsent(listener)
    }

    @Suppress("DEPRECATION")
    private fun readActive(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    @Suppress("DEPRECATION")
    private fun onNetworkChanged() {
        cachedNetworkInfo = connectivityManager.activeNetworkInfo
        val nowActive = readActive()
        if (nowActive == active) {
            return
        }
        active = nowActive
        mainHandler.post { listeners.forEach { it.onActiveChanged(nowActive) } }
    }
}
