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
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider

/**
 * The island's Google sign-in: the token's user is logged in as by [LegacyLoginInteractor] (the
 * project's Google login does the same and keeps the app's Google credentials aside).
 */
class GoogleLoginInteractor(
    socialTokenProvider: SocialTokenProvider,
    socialAuthenticator: SocialAuthenticator,
    context: Context,
    val googleLoginCredentialsProvider: GoogleLoginCredentialsProvider,
    loginRequest: (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>,
    checkForRegisterAction: (AuthSystem, AuthUser) -> Function<Throwable, Observable<LoginResult>>,
) : TwitterLoginInteractor(socialTokenProvider, socialAuthenticator, context, loginRequest, checkForRegisterAction)
