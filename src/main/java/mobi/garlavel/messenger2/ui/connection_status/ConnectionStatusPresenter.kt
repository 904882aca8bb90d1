/*
 * Drives a status bar from the chat connection's status stream. The bar is gone while connected;
 * for ERROR it shows the network error text, and for any other status the connecting text. attach
 * subscribes and detach disposes, so each attach needs a matching detach.
 */
package mobi.garlavel.messenger2.ui.connection_status

import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.ChatSocketClient

/**
 * The bar over a chat screen that tells the chat socket is connecting, or failed; hidden while it
 * is connected.
 */
class ConnectionStatusPresenter @Inject constructor(private val chatConnectionManager: ChatConnectionManager) {

    private var statuses: Disposable? = null

    fun attach(view: View?) {
        // A screen without the bar passes null; nothing is subscribed then, and detach has nothing
        // to dispose.
        val bar = view ?: return
        statuses = chatConnectionManager.observeStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { status ->
                bar.visibility = if (status == ChatSocketClient.CONNECTED) View.GONE else View.VISIBLE
                (bar as? TextView)?.setText(
                    if (status == ChatSocketClient.ERROR) R.string.messenger_error_network_is_not_active
                    else R.string.messenger_connecting
                )
            }
    }

    fun detach() {
        statuses?.dispose()
        statuses = null
    }
}
