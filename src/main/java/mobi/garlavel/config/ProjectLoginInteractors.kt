package mobi.garlavel.config

import android.content.Context
import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.login.ILoginCredentialsProvider
import co.`milavia`.auth.login.LoginCredentials
import co.`milavia`.auth.login.MigrationCredentials
import co.`milavia`.auth.login.TwitterLoginInteractor
import co.`milavia`.auth.login.social.BaseSocialLoginInteractor
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import io.reactivex.Observable
import io.reactivex.functions.Function

/** The server's login with a network's grant. */
typealias LoginRequest = (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>

/** What a failed login turns into: the registration of a network user without an account, or the error. */
typealias CheckForRegister = (AuthSystem, AuthUser) -> Function<Throwable, Observable<LoginResult>>

/**
 * The social login interactors of a project. By default each network's login hands the server the
 * network's user id, token and secret as they are (the login TwitterLoginInteractor does for any
 * network); a project overrides the networks it logs in otherwise.
 */
interface ProjectLoginInteractors {

    fun vkLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: LoginRequest,
        checkForRegisterAction: CheckForRegister
    ): BaseSocialLoginInteractor = TwitterLoginInteractor(socialTokenProvider, socialAuthenticator, context, loginRequest, checkForRegisterAction)

    fun appleLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: LoginRequest,
        checkForRegisterAction: CheckForRegister
    ): BaseSocialLoginInteractor = TwitterLoginInteractor(socialTokenProvider, socialAuthenticator, context, loginRequest, checkForRegisterAction)

    /** Google's login; an account of the older Google sign-in is moved over first (migrationRequest). */
    fun googleLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        credentialsProvider: ILoginCredentialsProvider,
        migrationRequest: (Context, MigrationCredentials) -> Observable<Any>,
        loginRequest: LoginRequest,
        checkForRegisterAction: CheckForRegister
    ): BaseSocialLoginInteractor = TwitterLoginInteractor(socialTokenProvider, socialAuthenticator, context, loginRequest, checkForRegisterAction)

    fun odnoklassnikiLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: LoginRequest,
        checkForRegisterAction: CheckForRegister
    ): BaseSocialLoginInteractor = TwitterLoginInteractor(socialTokenProvider, socialAuthenticator, context, loginRequest, checkForRegisterAction)

    fun twitterLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: LoginRequest,
        checkForRegisterAction: CheckForRegister
    ): BaseSocialLoginInteractor = TwitterLoginInteractor(socialTokenProvider, socialAuthenticator, context, loginRequest, checkForRegisterAction)

    fun facebookLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: LoginRequest,
        checkForRegisterAction: CheckForRegister
    ): BaseSocialLoginInteractor = TwitterLoginInteractor(socialTokenProvider, socialAuthenticator, context, loginRequest, checkForRegisterAction)
}
