package noop

import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.login.social.BaseSocialLoginInteractor
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.social.token.SocialTokenProvider
import io.reactivex.Observable

/** The login of a project that has no login for the network: the token logs no one in. */
class NoopLoginInteractor(
    socialTokenProvider: SocialTokenProvider,
    socialAuthenticator: SocialAuthenticator,
) : BaseSocialLoginInteractor(socialTokenProvider, socialAuthenticator) {
    override fun loginWithSocialToken(socialToken: SocialToken): Observable<LoginResult> = Observable.empty()
}
