/*
 * Wraps the server calls of the email sign-up. The nick and the email are each checked for
 * availability through the shared validator on the io scheduler. register first prepares the
 * session, then sends the registration request, and on success emits the AuthInfo it was given.
 */
package mobi.garlavel.social.auth.register.email

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.validation.RemoteSocialValueValidator
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.content.FieldAvailability
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.SessionHelper
import mobi.garlavel.social.auth.injection.email.EmailRegisterMailCheckFunction
import mobi.garlavel.social.auth.injection.email.EmailRegisterNickCheckFunction

/** Checks the new account's nick and email with the server and registers it (as the anonymous user). */
class EmailRegisterInteractor(
    private val sessionManager: AuthSessionManager,
    private val validator: RemoteSocialValueValidator
) : IEmailRegisterInteractor {

    /**
     * The check function is built from the Users request set and cast to a plain function by
     * availabilityRequest. The validator decides how its availability answer becomes an item or an
     * error.
     */
    override fun checkNick(nick: String): Observable<Any> =
        validator.isSocialValueValid(availabilityRequest(EmailRegisterNickCheckFunction(GarlaVelRestRequestRx.Users)), nick).subscribeOn(Schedulers.io())

    override fun checkEmail(email: String): Observable<Any> =
        validator.isSocialValueValid(availabilityRequest(EmailRegisterMailCheckFunction(GarlaVelRestRequestRx.Users)), email).subscribeOn(Schedulers.io())

    /**
     * If preparing the session fails, flatMap never runs and the error goes straight to the
     * subscriber. The request itself runs on io.
     */
    override fun register(authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<AuthInfo> =
        SessionHelper.prepareSession(sessionManager, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap {
                // A null nick, email or password is sent as an empty string. The server's reply is
                // dropped by the map below, which emits the AuthInfo that was passed in.
                GarlaVelRestRequestRx.Users.registerEmail(
                    authInfo.nick.orEmpty(), authInfo.email.orEmpty(), authInfo.password.orEmpty(), isMailingAccepted
                )
            }
            .map { authInfo }

    /** The request of a function reference (typed Any? in its class): the availability stream it returns. */
    @Suppress("UNCHECKED_CAST")
    private fun availabilityRequest(function: Any): (String) -> Observable<FieldAvailability> =
        function as (String) -> Observable<FieldAvailability>
}
