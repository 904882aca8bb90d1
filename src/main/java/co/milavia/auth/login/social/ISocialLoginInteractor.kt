package co.`milavia`.auth.login.social

import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.type.AuthSystem
import io.reactivex.Observable

/** Signs in with one social network and then with the server. */
interface ISocialLoginInteractor {
    val authSystem: AuthSystem

    fun performLogin(): Observable<LoginResult>
}
