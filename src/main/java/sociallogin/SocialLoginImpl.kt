package sociallogin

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

/** The island's social login, as the project's own interactors do it (see login.LegacyLoginInteractor). */
class SocialLoginImpl(
    socialTokenProvider: SocialTokenProvider,
    socialAuthenticator: SocialAuthenticator,
    context: Context,
    loginRequest: (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>,
    checkForRegisterAction: (AuthSystem, AuthUser) -> Function<Throwable, Observable<LoginResult>>,
) : TwitterLoginInteractor(socialTokenProvider, socialAuthenticator, context, loginRequest, checkForRegisterAction)
