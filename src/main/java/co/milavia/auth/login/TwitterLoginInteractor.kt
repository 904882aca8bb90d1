/*
 * Logs in with a social token. The token's user, token and secret go to the injected login
 * request, and a successful response is wrapped as a LoginResult. A failed login is handed to
 * checkForRegisterAction, whose observable replaces the error.
 */
package co.`milavia`.auth.login

import android.content.Context
import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.login.social.BaseSocialLoginInteractor
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import io.reactivex.Observable
import io.reactivex.functions.Function

open class TwitterLoginInteractor(
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        private val context: Context,
        private val loginRequest: (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>,
        private val checkForRegisterAction: (AuthSystem, AuthUser) -> Function<Throwable, Observable<LoginResult>>

) : BaseSocialLoginInteractor(socialTokenProvider, socialAuthenticator) {

    override fun loginWithSocialToken(socialToken: SocialToken): Observable<LoginResult> {
        val user = socialToken.user
        // The request gets the user's uid with the token and secret; the same user object also
        // goes into the result and the register check.
        return loginRequest(context, authSystem,  LoginCredentials(user.uid, socialToken.token, socialToken.secret))
                .map { LoginResult(authSystem, it, user) }
                .onErrorResumeNext(checkForRegisterAction(authSystem, user))
    }
}
