package mobi.garlavel.util

import io.reactivex.Observable
import mobi.garlavel.KeyboardController

/** Whether the soft keyboard is open, each time that changes, while subscribed. */
fun KeyboardController.observeKeyboard(): Observable<Boolean> = Observable.create { emitter ->
    val listener = KeyboardController.IKeyboardListener { isOpened, _, _, _ -> emitter.onNext(isOpened) }
    addListener(listener)
    emitter.setCancellable { removeListener(listener) }
}
