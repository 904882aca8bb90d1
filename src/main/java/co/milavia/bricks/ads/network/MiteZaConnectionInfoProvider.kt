package co.`milavia`.bricks.ads.network

import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import javax.inject.Inject

/**
 * Tells the in-house MiteZa SDK the app's network connection type, read from
 * [ConnectivityMonitor] on each call.
 */
class MiteZaConnectionInfoProvider @Inject constructor(
    private val connectivityMonitor: ConnectivityMonitor
) {

    fun getConnectionType(): String = connectivityMonitor.networkConnectionType
}
