/*
 * Bridges registration results into an RxJava stream: observeAuth creates a fresh PublishSubject,
 * and emitSuccess or emitError finishes it.
 */
package auth.register

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.RegisterError
import mobi.garlavel.app.prefs.Prefs
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RegisterAuthSource(private val prefs: Prefs) {
    private var subject: PublishSubject<AuthInfo>? = null

    /**
     * Each call replaces the stored subject, so only the latest Observable gets events.
     * Subscribers must attach before an emit, and any emit before the first call does nothing.
     */
    fun observeAuth(): Observable<AuthInfo> = PublishSubject.create<AuthInfo>().also { subject = it }

    fun emitError(error: RegisterError) {
        subject?.onError(error)
    }

    fun emitSuccess(authInfo: AuthInfo) {
        // Clears two saved registration prefs before success is emitted.
        prefs.remove("mobi.garlavel.app.Prefs.IMAGE_URL")
        prefs.remove("mobi.garlavel.app.Prefs.REFERRER_NAME")
        subject?.run {
            onNext(authInfo)
            onComplete()
        }
    }
}
