package co.`milavia`.auth.register

import co.`milavia`.auth.entities.AuthInfo
import io.reactivex.Observable
import mobi.garlavel.rest.content.FieldAvailability

/** Checks a new account's nick and email with the server and registers it with a social network. */
interface ISocialRegisterInteractor {
    fun checkNick(validationRequest: (String) -> Observable<FieldAvailability>, nick: String): Observable<Any>

    fun checkEmail(validationRequest: (String) -> Observable<FieldAvailability>, email: String): Observable<Any>

    fun performRegister(authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<AuthInfo>

    fun register(authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<AuthInfo> = performRegister(authInfo, isMailingAccepted)
}
