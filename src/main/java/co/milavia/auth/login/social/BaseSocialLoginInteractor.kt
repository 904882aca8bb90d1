package co.`milavia`.auth.login.social

import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.exceptions.AuthUnderageException
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem
import io.reactivex.Observable

/**
 * A social login: the network's sign-in (its token), then the server's login with that token,
 * which each network's interactor makes. A user under the app's age gets no login (AuthUnderageException).
 */
abstract class BaseSocialLoginInteractor(
    private val socialTokenProvider: SocialTokenProvider,
    private val socialAuthenticator: SocialAuthenticator
) : ISocialLoginInteractor {

    override val authSystem: AuthSystem
        get() = socialAuthenticator.authSystem

    override fun performLogin(): Observable<LoginResult> =
        socialTokenProvider.startAuthLegacy(socialAuthenticator).concatMap {
            if (it.isUnderage) Observable.error(AuthUnderageException()) else loginWithSocialToken(it)
        }

    protected abstract fun loginWithSocialToken(socialToken: SocialToken): Observable<LoginResult>
}
