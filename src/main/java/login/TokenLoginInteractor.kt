package login

import android.content.Context
import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.login.LoginCredentials
import co.`milavia`.auth.login.TwitterLoginInteractor
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * The island's sign-in with a network's token, as [LegacyLoginInteractor]; an unknown user goes to
 * [onRegisterActionRequired].
 */
class TokenLoginInteractor(
    socialTokenProvider: SocialTokenProvider,
    socialAuthenticator: SocialAuthenticator,
    context: Context,
    loginRequest: (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>,
    onRegisterActionRequired: (AuthSystem, AuthUser) -> Function<Throwable, Observable<LoginResult>>,
) : TwitterLoginInteractor(socialTokenProvider, socialAuthenticator, context, loginRequest, onRegisterActionRequired)
