/*
 * Interface of default builders that each return a login interactor, typed as the aliased
 * BaseSocialLoginInteractor, so an implementing object can use them as they are or override
 * selected ones. Every builder takes a Context, a social token provider, a social authenticator
 * and two function-typed collaborators: loginRequest maps a Context, AuthContext and LoginParams
 * to an Observable of AccessToken, and checkForRegisterAction, given an AuthContext and AuthUser,
 * yields an RxJava Function that turns a Throwable into an Observable of RegisterAction. The
 * Google builder also takes a credentials provider. Three stub builders log ProjectType.current()
 * through AppLogger.debug and return a NoopLoginInteractor; no state is shared between calls.
 */
package app.ads2

import android.content.Context
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.user.AuthUser
import co.`milavia`.auth.entities.LoginResult as RegisterAction
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider
import login.GoogleLoginInteractor
import login.LegacyLoginInteractor
import co.`milavia`.auth.login.LoginCredentials as LoginParams
import login.TokenLoginInteractor
import co.`milavia`.auth.login.social.BaseSocialLoginInteractor as LoginInteractor
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem as AuthContext
import io.reactivex.Observable
import app.utils.AppLogger
import noop.NoopLoginInteractor
import io.reactivex.functions.Function

interface LoginInteractorFactory {

    /**
     * The in and out projections let callers pass functions that accept supertypes of Context,
     * AuthContext, LoginParams or AuthUser and return subtypes of the declared results. Named
     * arguments keep each value going to the right LegacyLoginInteractor parameter even if that
     * constructor's order differs.
     */
    fun createLegacyLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: Function3<in Context, in AuthContext, in LoginParams, out Observable<AccessToken>>,
        checkForRegisterAction: Function2<in AuthContext, in AuthUser, out Function<Throwable, Observable<RegisterAction>>>,
    ): LoginInteractor = LegacyLoginInteractor(
        socialTokenProvider = socialTokenProvider,
        socialAuthenticator = socialAuthenticator,
        context = context,
        loginRequest = loginRequest,
        checkForRegisterAction = checkForRegisterAction,
    )

    /**
     * Same inputs as the legacy builder, but TokenLoginInteractor receives checkForRegisterAction
     * under the parameter name onRegisterActionRequired.
     */
    fun createTokenLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: Function3<in Context, in AuthContext, in LoginParams, out Observable<AccessToken>>,
        checkForRegisterAction: Function2<in AuthContext, in AuthUser, out Function<Throwable, Observable<RegisterAction>>>,
    ): LoginInteractor = TokenLoginInteractor(
        socialTokenProvider = socialTokenProvider,
        socialAuthenticator = socialAuthenticator,
        context = context,
        loginRequest = loginRequest,
        onRegisterActionRequired = checkForRegisterAction,
    )

    /**
     * Only socialTokenProvider and socialAuthenticator reach NoopLoginInteractor, and each call
     * writes one debug log line naming the current ProjectType.
     */
    fun createStubAuthInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: Function3<in Context, in AuthContext, in LoginParams, out Observable<AccessToken>>,
        checkForRegisterAction: Function2<in AuthContext, in AuthUser, out Function<Throwable, Observable<RegisterAction>>>,
    ): LoginInteractor {
        AppLogger.debug("There is no login interactor for the project: ${ProjectType.current()}")
        return NoopLoginInteractor(socialTokenProvider, socialAuthenticator)
    }

    /**
     * Its body matches createStubAuthInteractor, so overriding one stub leaves the other two
     * unchanged.
     */
    fun createStubSocialInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: Function3<in Context, in AuthContext, in LoginParams, out Observable<AccessToken>>,
        checkForRegisterAction: Function2<in AuthContext, in AuthUser, out Function<Throwable, Observable<RegisterAction>>>,
    ): LoginInteractor {
        AppLogger.debug("There is no login interactor for the project: ${ProjectType.current()}")
        return NoopLoginInteractor(socialTokenProvider, socialAuthenticator)
    }

    /**
     * A third copy of the same stub body, with the same debug message, so the log alone does not
     * show which of the three stubs ran.
     */
    fun createStubLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: Function3<in Context, in AuthContext, in LoginParams, out Observable<AccessToken>>,
        checkForRegisterAction: Function2<in AuthContext, in AuthUser, out Function<Throwable, Observable<RegisterAction>>>,
    ): LoginInteractor {
        AppLogger.debug("There is no login interactor for the project: ${ProjectType.current()}")
        return NoopLoginInteractor(socialTokenProvider, socialAuthenticator)
    }

    /**
     * The only builder with an extra input: googleLoginCredentialsProvider is forwarded by name to
     * GoogleLoginInteractor together with the shared arguments.
     */
    fun createGoogleLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        googleLoginCredentialsProvider: GoogleLoginCredentialsProvider,
        loginRequest: Function3<in Context, in AuthContext, in LoginParams, out Observable<AccessToken>>,
        checkForRegisterAction: Function2<in AuthContext, in AuthUser, out Function<Throwable, Observable<RegisterAction>>>,
    ): LoginInteractor = GoogleLoginInteractor(
        socialTokenProvider = socialTokenProvider,
        socialAuthenticator = socialAuthenticator,
        context = context,
        googleLoginCredentialsProvider = googleLoginCredentialsProvider,
        loginRequest = loginRequest,
        checkForRegisterAction = checkForRegisterAction,
    )
}
