/*
 * Requests an email login token from the server, on the IO scheduler.
 */
package mobi.garlavel.social.auth.login.email

import android.content.Context
import co.`milavia`.auth.login.LoginCredentials
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.type.AuthSystem
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest

class EmailLoginInteractor(
    private val context: Context,
    private val request: GarlaVelOAuthRequest
) : IEmailLoginInteractor {

    override fun login(email: String, password: String): Observable<AccessToken> =
        request.getTokenRx(context, AuthSystem.EMAIL, LoginCredentials(email.trim(), password))
            .subscribeOn(Schedulers.io())
}
