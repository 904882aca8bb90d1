package mobi.garlavel.messenger2.backend

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import mobi.garlavel.messenger2.utils.chatLog

/**
 * Subscribes to a chat server's answer: the value goes to [onResponse], a failure (the socket
 * down, the server's error) to [onError] and the log, never to the Rx error hook.
 */
fun <T : Any> Observable<T>.safeResponseSubscribe(onResponse: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe(onResponse) { error ->
        error.chatLog()
        onError(error)
    }
