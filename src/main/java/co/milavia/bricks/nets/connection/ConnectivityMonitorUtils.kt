package co.milavia.bricks.nets.connection

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Rx views of a [ConnectivityMonitor].
 */
object ConnectivityMonitorUtils {

    /**
     * Whether the device is connected: the current state first, then every change, while
     * subscribed.
     */
    @JvmStatic
    fun flowableFromConnectivityMonitor(monitor: ConnectivityMonitor): Flowable<Boolean> =
        Flowable.create({ emitter ->
            val listener = ConnectivityMonitor.Listener { connected -> emitter.onNext(connected) }
            emitter.onNext(monitor.isConnected)
            monitor.addListener(listener)
            emitter.setCancellable { monitor.removeListener(listener) }
        }, BackpressureStrategy.LATEST)
}
