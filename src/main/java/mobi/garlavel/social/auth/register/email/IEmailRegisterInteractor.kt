package mobi.garlavel.social.auth.register.email

import co.`milavia`.auth.entities.AuthInfo
import io.reactivex.Observable

interface IEmailRegisterInteractor {
    /** An item when the nick is free; a RegisterError (BUSY) when it is taken. */
    fun checkNick(nick: String): Observable<Any>

    fun checkEmail(email: String): Observable<Any>

    fun register(authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<AuthInfo>
}
