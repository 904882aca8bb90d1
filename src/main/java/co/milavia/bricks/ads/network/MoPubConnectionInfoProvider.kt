package co.`milavia`.bricks.ads.network

import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import com.mopub.common.IConnectionInfoProvider
import javax.inject.Inject

/**
 * Tells the MoPub SDK the app's network connection type, read from [ConnectivityMonitor] on each
 * call.
 */
class MoPubConnectionInfoProvider @Inject constructor(
    private val connectivityMonitor: ConnectivityMonitor
) : IConnectionInfoProvider {

    override fun getConnectionType(): String = connectivityMonitor.networkConnectionType
}
