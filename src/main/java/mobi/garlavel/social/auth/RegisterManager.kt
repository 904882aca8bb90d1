package mobi.garlavel.social.auth

import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import co.`milavia`.auth.util.AuthHelper
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.RestErrorsConsumer

/**
 * A social login that the server refuses as invalid_grant has no account of the app yet: it turns
 * into the registration of that network's user. Other failures stay failures.
 */
class RegisterManager @Inject constructor(private val requestErrorConsumer: RequestErrorConsumer) {

    fun checkForRegister(authSystem: AuthSystem, user: AuthUser): Function<Throwable, Observable<LoginResult>> = Function { error ->
        val restError = (requestErrorConsumer as? RestErrorsConsumer)?.tryConvertToRestError(error)?.garlaVelRestError
        if (restError?.error == AuthHelper.OAUTH_ERROR_INVALID_GRANT) {
            Observable.just(LoginResult.register(authSystem, user))
        } else {
            Observable.error(error)
        }
    }
}
