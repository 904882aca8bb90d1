/*
 * Registers a user through a social network. performRegister gets a social token from the token
 * provider and authenticator, then sends nick and email from AuthInfo with the token's uid, token
 * and secret to the injected register request. Nick and email checks go to the remote validator on
 * the io scheduler and run apart from registration, which sets no scheduler of its own.
 */
package co.`milavia`.auth.register

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import mobi.garlavel.rest.content.FieldAvailability
import co.`milavia`.auth.validation.RemoteSocialValueValidator
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers

class TwitterRegisterInteractor(
        private val socialTokenProvider: SocialTokenProvider,
        private val socialAuthenticator: SocialAuthenticator,
        private val remoteSocialValueValidator: RemoteSocialValueValidator,
        private val registerRequest: (AuthSystem, RegisterCredentials) -> Observable<Any>
) : ISocialRegisterInteractor {

    /**
     * Both checks share one validator and differ only in the value passed; the caller supplies the
     * request that checks availability.
     */
    override fun checkNick(validationRequest: (String) -> Observable<FieldAvailability>,
                           nick: String): Observable<Any> =
            remoteSocialValueValidator.isSocialValueValid(validationRequest, nick).subscribeOn(Schedulers.io())

    override fun checkEmail(validationRequest: (String) -> Observable<FieldAvailability>,
                            email: String): Observable<Any> =
            remoteSocialValueValidator.isSocialValueValid(validationRequest, email).subscribeOn(Schedulers.io())

    override fun performRegister(authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<AuthInfo> {
        // concatMap runs one register request per token the legacy flow emits, in order and
        // without overlap.
        return socialTokenProvider.startAuthLegacy(socialAuthenticator)
                .concatMap { registerWithSocialToken(authInfo, isMailingAccepted, it) }
    }

    /**
     * The secret is the token's own (OAuth 1 networks have one, the others none). The register
     * response is dropped and the caller's authInfo is emitted instead.
     */
    private fun registerWithSocialToken(authInfo: AuthInfo,
                                        isMailingAccepted: Boolean,
                                        socialToken: SocialToken): ObservableSource<AuthInfo> =
            buildRegisterRequest(authInfo, socialToken.token, socialToken.secret, socialToken.user,
                    isMailingAccepted).map { authInfo }

    private fun buildRegisterRequest(authInfo: AuthInfo,
                                     token: String,
                                     secret: String?,
                                     user: AuthUser,
                                     isMailingAccepted: Boolean): Observable<Any> =
            registerRequest(socialAuthenticator.authSystem,
                    RegisterCredentials(authInfo.nick, authInfo.email, user.uid, token, isMailingAccepted, secret))
}
