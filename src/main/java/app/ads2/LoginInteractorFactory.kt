package app.ads2

import android.content.Context
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.user.AuthUser
import register.RegisterAction
import login.GoogleLoginCredentialsProvider
import login.GoogleLoginInteractor
import login.LegacyLoginInteractor
import login.LoginParams
import login.TokenLoginInteractor
import interactor.LoginInteractor
import social.SocialAuthenticator
import social.SocialTokenProvider
import kotlin.jvm.functions.Function2
import auth.AuthContext
import p00.n_2
import logging.AppLogger
import noop.NoopLoginInteractor
import v00.j_2

/**
 * Each method has a default body. The stub variants log the project type and return a no-op
 * interactor instead of failing.
 */
interface LoginInteractorFactory {

    /**
     * Arguments are passed by name because the constructor order differs from this method's
     * parameter order.
     */
    fun createLegacyLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: g20.n_2<in Context, in AuthContext, in LoginParams, out n_2<AccessToken>>,
        checkForRegisterAction: Function2<in AuthContext, in AuthUser, out j_2<Throwable, n_2<RegisterAction>>>,
    ): LoginInteractor = LegacyLoginInteractor(
        socialTokenProvider = socialTokenProvider,
        socialAuthenticator = socialAuthenticator,
        context = context,
        loginRequest = loginRequest,
        checkForRegisterAction = checkForRegisterAction,
    )

    /**
     * Here checkForRegisterAction is handed over as onRegisterActionRequired, so a rename on
     * either side must be matched.
     */
    fun createTokenLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: g20.n_2<in Context, in AuthContext, in LoginParams, out n_2<AccessToken>>,
        checkForRegisterAction: Function2<in AuthContext, in AuthUser, out j_2<Throwable, n_2<RegisterAction>>>,
    ): LoginInteractor = TokenLoginInteractor(
        socialTokenProvider = socialTokenProvider,
        socialAuthenticator = socialAuthenticator,
        context = context,
        loginRequest = loginRequest,
        onRegisterActionRequired = checkForRegisterAction,
    )

    /**
     * The three stub methods are identical. Each builds NoopLoginInteractor from only the token
     * provider and authenticator. The context, login request and register check are ignored.
     */
    fun createStubAuthInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: g20.n_2<in Context, in AuthContext, in LoginParams, out n_2<AccessToken>>,
        checkForRegisterAction: Function2<in AuthContext, in AuthUser, out j_2<Throwable, n_2<RegisterAction>>>,
    ): LoginInteractor {
        AppLogger.log("There is no login interactor for the project: ${ProjectConfig.ProjectType.current()}")
        return NoopLoginInteractor(socialTokenProvider, socialAuthenticator)
    }

    fun createStubSocialInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: g20.n_2<in Context, in AuthContext, in LoginParams, out n_2<AccessToken>>,
        checkForRegisterAction: Function2<in AuthContext, in AuthUser, out j_2<Throwable, n_2<RegisterAction>>>,
    ): LoginInteractor {
        AppLogger.log("There is no login interactor for the project: ${ProjectConfig.ProjectType.current()}")
        return NoopLoginInteractor(socialTokenProvider, socialAuthenticator)
    }

    fun createStubLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: g20.n_2<in Context, in AuthContext, in LoginParams, out n_2<AccessToken>>,
        checkForRegisterAction: Function2<in AuthContext, in AuthUser, out j_2<Throwable, n_2<RegisterAction>>>,
    ): LoginInteractor {
        AppLogger.log("There is no login interactor for the project: ${ProjectConfig.ProjectType.current()}")
        return NoopLoginInteractor(socialTokenProvider, socialAuthenticator)
    }

    /**
     * Same as the legacy interactor plus a Google credentials provider; all arguments are passed
     * by name.
     */
    fun createGoogleLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        googleLoginCredentialsProvider: GoogleLoginCredentialsProvider,
        loginRequest: g20.n_2<in Context, in AuthContext, in LoginParams, out n_2<AccessToken>>,
        checkForRegisterAction: Function2<in AuthContext, in AuthUser, out j_2<Throwable, n_2<RegisterAction>>>,
    ): LoginInteractor = GoogleLoginInteractor(
        socialTokenProvider = socialTokenProvider,
        socialAuthenticator = socialAuthenticator,
        context = context,
        googleLoginCredentialsProvider = googleLoginCredentialsProvider,
        loginRequest = loginRequest,
        checkForRegisterAction = checkForRegisterAction,
    )
}
