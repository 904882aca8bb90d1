/*
 * Keeps a chat socket connected while connection consumers exist and the app is resumed. Consumers
 * are counted through addConsumer and releaseConsumer. connect returns the client's status stream
 * and turns status 3 into an error; a singleRequest connect adds a consumer on subscribe and
 * releases it when the stream ends. Disconnecting is deferred by a 60 second timer that each new
 * schedule replaces. When the timer fires, it disconnects only if no consumers remain or the
 * lifecycle is below RESUMED. Lifecycle resume and regained network trigger connect when consumers
 * exist.
 */
package mobi.garlavel.messenger2.socket

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.nets.connection.ConnectivityMonitorUtils
import co.`milavia`.bricks.utils.disposeSafely

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

import mobi.garlavel.messenger2.utils.chatLog

import java.util.concurrent.TimeUnit

import reporting.ExceptionReporter

import io.reactivex.Observable

/**
 * Simple class for managing socket. Provides simple methods for connect/disconnect.
 * Features:
 * - Auto connects when application resumed only if there are connection consumers;
 * - Auto disconnects when there are no connection consumers or the application is not resumed;
 */
class ChatConnectionManager(
    private val lifecycle: Lifecycle,
    private val connectivityMonitor: ConnectivityMonitor,
    private val chatSocketClient: ChatSocketClient
) {

    private inner class UpdateStateOnApplicationLifecycleObserver : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            if (hasActiveConsumers()) {
                connect()
            }
        }

        /**
         * With no consumers, the release that brought the count to zero has already scheduled a
         * disconnect.
         */
        override fun onStop(owner: LifecycleOwner) {
            if (hasActiveConsumers()) {
                scheduleDisconnect()
            }
        }
    }

    private val lifecycleObserver = UpdateStateOnApplicationLifecycleObserver()
    private var disconnectTimer: Disposable? = null
    /**
     * Clamped at zero in releaseConsumer. A value above zero keeps the socket wanted.
     */
    private var consumerCount = 0

    init {
        lifecycle.addObserver(lifecycleObserver)
        // distinctUntilChanged makes only a change to connected trigger a reconnect, not repeated
        // true values.
        val networkConnectivityStateObservable = ConnectivityMonitorUtils.flowableFromConnectivityMonitor(connectivityMonitor).distinctUntilChanged()

        networkConnectivityStateObservable.subscribe { hasNetworkConnection ->
            if (hasNetworkConnection) {
                if (hasActiveConsumers()) {
                    chatLog("Network is active, reconnecting")
                    connect()
                }
            }

        }
    }

    fun addConsumer() {
        consumerCount++
    }

    fun connect(singleRequest: Boolean = false): Observable<Int> {
        // Connecting without a consumer is only reported; the connection attempt still goes ahead.
        if (!singleRequest && !hasActiveConsumers()) {
            ExceptionReporter.report("Trying to connect without adding a connection consumer")
        }
        return chatSocketClient.connect()
                .doOnSubscribe {
                    // This is balanced by doFinally, which runs on completion, error or dispose,
                    // so each singleRequest subscription adds and removes exactly one consumer.
                    if (singleRequest) {
                        addConsumer()
                    }
                }
                .doOnNext {
                    // status 3 means the connection attempt failed
                    if (it == 3) {
                        // Throwing inside doOnNext ends the stream with this exception as onError.
                        throw ChatConnectionException("failed to connect")
                    }
                }
                .doFinally {
                    if (singleRequest) {
                        releaseConsumer(forceDisconnect = true)
                    }
                }
    }

    fun observeStatus(): Observable<Int> {
        return chatSocketClient.connectionStatusObservable
    }

    fun disconnect() {
        chatLog("disconnecting, active consumers: $consumerCount")
        // status 2 means the socket is connected
        if (chatSocketClient.connectionStatus() != 2) {
            chatLog("Already disconnected, abort. Status: ${chatSocketClient.connectionStatus()}")
            return
        }
        chatSocketClient.disconnect()
    }

    fun releaseConsumer(forceDisconnect: Boolean = false) {
        consumerCount--
        if (consumerCount < 0) {
            ExceptionReporter.report("Negative count of socket connection consumers")
            consumerCount = 0
        }
        scheduleDisconnect()
    }

    private fun hasActiveConsumers() = consumerCount > 0

    private fun shouldDisconnect() =
            !hasActiveConsumers() || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    private fun scheduleDisconnect() {
        // Disposing the previous timer restarts the 60 second window, so only the latest schedule
        // acts.
        disconnectTimer?.disposeSafely()
        disconnectTimer =
                Completable.complete().delay(60L, TimeUnit.SECONDS)
                        .doOnComplete {
                            // The check is repeated when the timer fires because consumers or the
                            // lifecycle may have changed during the delay.
                            if (shouldDisconnect()) {
                                disconnect()
                            }
                        }
                        .subscribe()
    }
}
