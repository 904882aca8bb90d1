/*
 * Picks the social-login interactor for each auth provider. Five of the six providers pass their
 * arguments unchanged to the defaults in ProjectLoginInteractors. Only Twitter is built here, as a
 * TwitterLoginInteractor. Every factory receives a token provider, an authenticator, a login
 * request and a register check. The login request turns credentials for an AuthSystem into an
 * AccessToken stream. The register check maps a login error to a LoginResult stream.
 */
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

/**
 * The object declares no fields, so every result depends only on the arguments of that call, and
 * one shared instance can serve all callers.
 */
object ProjectLoginInteractorsImpl : ProjectLoginInteractors {

    override fun vkLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>,
        checkForRegisterAction: (AuthSystem, AuthUser) -> Function<Throwable, Observable<LoginResult>>
    ): BaseSocialLoginInteractor {
        // VK login keeps the inherited behaviour. To customise it, replace this delegation with a
        // concrete interactor, as the Twitter override does.
        return super.vkLoginInteractor(context, socialTokenProvider, socialAuthenticator, loginRequest, checkForRegisterAction)
    }

    override fun appleLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>,
        checkForRegisterAction: (AuthSystem, AuthUser) -> Function<Throwable, Observable<LoginResult>>
    ): BaseSocialLoginInteractor {
        return super.appleLoginInteractor(context, socialTokenProvider, socialAuthenticator, loginRequest, checkForRegisterAction)
    }

    /**
     * Google is the only provider here that also takes a credentials provider and a migration
     * request. Both are forwarded to the default together with the shared arguments.
     */
    override fun googleLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        credentialsProvider: ILoginCredentialsProvider,
        migrationRequest: (Context, MigrationCredentials) -> Observable<Any>,
        loginRequest: (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>,
        checkForRegisterAction: (AuthSystem, AuthUser) -> Function<Throwable, Observable<LoginResult>>
    ): BaseSocialLoginInteractor {
        return super.googleLoginInteractor(
            context,
            socialTokenProvider,
            socialAuthenticator,
            credentialsProvider,
            migrationRequest,
            loginRequest,
            checkForRegisterAction
        )
    }

    /**
     * Odnoklassniki login keeps the inherited behaviour, with the arguments passed in their
     * declared order.
     */
    override fun odnoklassnikiLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>,
        checkForRegisterAction: (AuthSystem, AuthUser) -> Function<Throwable, Observable<LoginResult>>
    ): BaseSocialLoginInteractor {
        return super.odnoklassnikiLoginInteractor(
            context,
            socialTokenProvider,
            socialAuthenticator,
            loginRequest,
            checkForRegisterAction
        )
    }

    /**
     * This override does not call the interface default. The Twitter interactor is therefore fixed
     * here, whatever ProjectLoginInteractors would otherwise supply.
     */
    override fun twitterLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>,
        checkForRegisterAction: (AuthSystem, AuthUser) -> Function<Throwable, Observable<LoginResult>>
    ): BaseSocialLoginInteractor {
        // The constructor takes the token provider and authenticator before the context, which
        // differs from this method's parameter order. Keep that order if either signature changes.
        return TwitterLoginInteractor(
            socialTokenProvider,
            socialAuthenticator,
            context,
            loginRequest,
            checkForRegisterAction
        )
    }

    override fun facebookLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>,
        checkForRegisterAction: (AuthSystem, AuthUser) -> Function<Throwable, Observable<LoginResult>>
    ): BaseSocialLoginInteractor {
        // Facebook login keeps the inherited behaviour, with all five arguments passed through
        // unchanged.
        return super.facebookLoginInteractor(context, socialTokenProvider, socialAuthenticator, loginRequest, checkForRegisterAction)
    }
}
