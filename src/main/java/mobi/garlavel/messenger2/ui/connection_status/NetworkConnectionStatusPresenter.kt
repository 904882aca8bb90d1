package mobi.garlavel.messenger2.ui.connection_status

import co.milavia.bricks.nets.connection.ConnectivityMonitor
import javax.inject.Inject

/** The network's side of the connection status (ConnectionStatusPresenter shows the chat socket's). */
class NetworkConnectionStatusPresenter @Inject constructor(
    private val connectivityMonitor: ConnectivityMonitor
)
