/*
 * Keeps one WAMP-over-WebSocket connection to the chat server, publishing its state as an Int on a
 * replaying subject and each parsed incoming frame on a non-replaying one. connect fetches the
 * installation id and opens the socket; on open, the listener waits for the first Welcome or Abort
 * while it sends the hello. Welcome sets CONNECTED, Abort or a socket failure sets ERROR, and a
 * close of the current socket that disconnect did not close sets DISCONNECTED. sendMessage matches
 * replies to requests by seq on the shared message stream. The volatile flags and webSocket are
 * written from both the caller's thread and OkHttp's thread.
 */
package mobi.garlavel.messenger2.socket

import android.annotation.SuppressLint
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory
import mobi.garlavel.messenger2.wamp.WampMessage
import mobi.garlavel.messenger2.wamp.WampMessage.AbortMessage
import mobi.garlavel.messenger2.wamp.WampMessage.BaseMessage
import mobi.garlavel.messenger2.wamp.WampMessage.ErrorMessage
import mobi.garlavel.messenger2.wamp.WampMessage.WelcomeMessage
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory
import mobi.garlavel.rest.retrofit.Authenticator
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthSessionManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONException

@Singleton
class ChatSocketClient @Inject constructor(private val appInstallationManager: AppInstallationManager,
                                           private val authSessionManager: AuthSessionManager,
                                           private val clientMessageFactory: WampClientMessageFactory,
                                           private val serverMessageFactory: WampServerMessageFactory,
                                           private val secretKeeper: SecretKeeper) {

    /**
     * The first four constants are the values emitted on connectionStatusObservable; CLOSE_NORMAL
     * is the WebSocket normal-closure code.
     */
    companion object {
        const val DISCONNECTED = 0
        const val CONNECTING = 1
        const val CONNECTED = 2
        const val ERROR = 3

        private const val CLOSE_NORMAL = 1000
    }

    // set and read on the caller's and the socket's threads
    @Volatile private var connecting = false
    /**
     * True only from a Welcome until the next disconnect, error or current-socket close.
     */
    @Volatile private var connected = false
    private val httpClient = OkHttpClient()
    @Volatile private lateinit var webSocket: WebSocket
    // the socket last closed by disconnect; its own close no longer speaks for the connection
    @Volatile private var disconnectedSocket: WebSocket? = null

    private val connectionStatusSubject = BehaviorSubject.create<Int>()
    /**
     * A PublishSubject gives no replay, so a frame that arrives before someone subscribes is lost;
     * that is why the waits subscribe before they send.
     */
    private val messageSubject = PublishSubject.create<WampMessage>()

    val connectionStatusObservable: Observable<Int> = connectionStatusSubject
    val messages: Observable<WampMessage> = messageSubject

    /**
     * Seeding the subject means connectionStatus always finds a value.
     */
    init {
        connectionStatusSubject.onNext(DISCONNECTED)
    }

    @SuppressLint("CheckResult")
    fun connect(): Observable<Int> {
        // Repeated calls while connecting or connected only return the stream; after ERROR or
        // DISCONNECTED both flags are false again, so a new attempt starts.
        if (!connecting && !connected) {
            connecting = true
            connectionStatusSubject.onNext(CONNECTING)
            // The subscription is not kept, and each installation id it delivers opens a socket.
            appInstallationManager.fetchedInstallationRx.subscribe { installationId ->
                openSocket(installationId)
            }
        }
        return connectionStatusObservable
    }

    fun disconnect(): Observable<Any> {
        // Call this only after connect has opened a socket. Until then the lateinit webSocket
        // access throws. The status turns at once: a request sent on the closing socket would
        // never be answered, and a connect now opens a new one.
        disconnectedSocket = webSocket
        webSocket.close(CLOSE_NORMAL, "All good, closing")
        connected = false
        connectionStatusSubject.onNext(DISCONNECTED)
        return Observable.just(ACTION_PERFORMED)
    }

    fun sendMessage(msg: BaseMessage): Observable<WampMessage> {
        // Nothing is sent until someone subscribes, and only once the wait listens: the reply may
        // come at once. The wait ends on the first incoming message whose seq matches the
        // request's seq, whether it is an error or a normal reply.
        return messages.filter { isReplyFor(msg, it) }.take(1)
            .mergeWith(Completable.fromAction { sendRawMessage(msg) })
    }

    /**
     * doOnSubscribe runs after the filter is listening, so a Welcome that comes right after the
     * hello is still caught; take(1) ends the wait on the first handshake frame.
     */
    private fun waitForHandshake() {
        messages.filter { isHandshakeMessage(it) }.take(1)
            .doOnSubscribe { sendHello(it) }
            .exSubscribe { onHandshakeMessage(it) }
    }

    private fun onHandshakeMessage(message: WampMessage) {
        // Only Welcome and Abort pass isHandshakeMessage, so the cast covers the one remaining
        // case; the Abort's JSON becomes the logged reason.
        when (message) {
            is WelcomeMessage -> markConnected()
            else -> handleConnectionError((message as AbortMessage).jsonData.toString())
        }
    }

    private fun openSocket(installationId: String) {
        val authenticator = Authenticator(installationId, authSessionManager.authSession, secretKeeper)
        // The URL comes from the garlavel.chat.url system property, with a fallback default. The
        // subprotocol is wamp.json, and the Authorization value is built from the installation id
        // and the current auth session.
        val request = Request.Builder()
                .url(System.getProperty("garlavel.chat.url", "wss://chat-server.example:443/chat")!!)
                .addHeader("Connection", "Upgrade")
                .addHeader("Sec-WebSocket-Protocol", "wamp.json")
                .addHeader("Authorization", authenticator.authenticator)
                .build()

        webSocket = httpClient.newWebSocket(request, ChatSocketListener())
    }

    private fun markConnected() {
        connecting = false
        connected = true
        connectionStatusSubject.onNext(CONNECTED)
    }

    /**
     * Example: for a request with seq 7, an incoming reply or error with seq 7 passes, and one
     * with seq 8 is ignored.
     */
    private fun isReplyFor(msg: BaseMessage, it: WampMessage?): Boolean {
        return it is ErrorMessage && it.seq == msg.seq
                || it is BaseMessage && it.seq == msg.seq
    }

    private fun isHandshakeMessage(it: WampMessage?) = it is WelcomeMessage || it is AbortMessage

    private fun sendHello(d: Disposable) {
        webSocket.send(clientMessageFactory.helloMessage)
    }

    private fun sendRawMessage(msg: BaseMessage) {
        chatLog("======> sending ${msg.jsonData}")
        webSocket.send(msg.jsonData.toString())
    }

    /**
     * The reason is only logged. Clearing both flags lets the next connect start over.
     */
    private fun handleConnectionError(reason: String) {
        chatLog("connection error, reason: $reason")
        connecting = false
        connected = false
        connectionStatusSubject.onNext(ERROR)
    }

    private inner class ChatSocketListener : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            chatLog("onOpen $response")
            // it may open before newWebSocket has returned it: the hello goes on this one
            this@ChatSocketClient.webSocket = webSocket
            waitForHandshake()
        }

        @Throws(JSONException::class)
        override fun onMessage(webSocket: WebSocket, text: String) {
            chatLog("onMessage $text")
            // Each parsed frame goes to every current subscriber of messages, including the
            // handshake wait and any pending sendMessage waits.
            messageSubject.onNext(serverMessageFactory.processMessage(text))
        }

        /**
         * Binary frames are logged as hex and are never parsed or published.
         */
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            chatLog("Receiving bytes : ${bytes.hex()}")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answering the peer's close with code 1000 completes the closing handshake, after
            // which onClosed runs.
            webSocket.close(1000, null)
            chatLog("Closing : $code / $reason")
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            chatLog("onClosed $code  $reason")
            // a socket closed before (disconnect) no longer speaks for the connection
            if (webSocket !== this@ChatSocketClient.webSocket || webSocket === disconnectedSocket) return
            // Reached only for the live socket, so a server-side close ends the connection and
            // lets connect run again.
            connecting = false
            connected = false
            connectionStatusSubject.onNext(DISCONNECTED)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            chatLog("onFailure  $t, $response")
            // Any failure, during the handshake or later, turns into ERROR; the reason joins the
            // exception message with the response body, if any.
            handleConnectionError(t.message + " " + response?.body)
        }

    }

    fun connectionStatus(): Int {
        // The init seed keeps this from being null.
        return connectionStatusSubject.value!!
    }
}
