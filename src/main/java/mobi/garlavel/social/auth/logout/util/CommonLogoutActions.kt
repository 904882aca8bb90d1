package mobi.garlavel.social.auth.logout.util

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.social.auth.AuthSessionManager

/** What every logout does: the session's token is revoked with the server. */
class CommonLogoutActions @Inject constructor(
    private val oAuthRequest: GarlaVelOAuthRequest,
    private val authSessionManager: AuthSessionManager
) {
    fun logoutGarlaVel(): Observable<Any> {
        val token = authSessionManager.authSession.accessToken ?: return Observable.just(ACTION_PERFORMED)
        return oAuthRequest.revokeToken(token).map { ACTION_PERFORMED }
    }
}
