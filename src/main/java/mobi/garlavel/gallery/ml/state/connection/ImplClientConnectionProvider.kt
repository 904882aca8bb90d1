/*
 * Reads the connectivity monitor's network type on each call; the non-null return means a
 * connection pair is always reported.
 */
package mobi.garlavel.gallery.ml.state.connection

import co.`milavia`.bricks.nets.connection.ConnectivityMonitor

class ImplClientConnectionProvider(
    private val connectivityMonitor: ConnectivityMonitor
) : ClientConnectionProvider {
    override fun getConnectionType(): String = connectivityMonitor.networkConnectionType
}
