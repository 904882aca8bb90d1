/*
 * Logouts get this as one injected object. It builds its TokenRevoker once from the injected parts
 * and hands each caller the revoke stream.
 */
package mobi.garlavel.social.auth.logout.util

import android.content.Context
import app.auth.revoke.TokenRevoker
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.social.auth.AuthSessionManager

/** What every logout does: the session's token is revoked with the server (TokenRevoker). */
class CommonLogoutActions @Inject constructor(
    context: Context,
    gson: Gson,
    oAuthRequest: GarlaVelOAuthRequest,
    authSessionManager: AuthSessionManager
) {
    /**
     * Built once per instance, so every logoutGarlaVel call on this object goes through the same
     * revoker.
     */
    private val tokenRevoker = TokenRevoker(context, gson, authSessionManager, oAuthRequest)

    /**
     * Returns the revoker's stream unchanged and adds no scheduling or error handling.
     */
    fun logoutGarlaVel(): Observable<Any> = tokenRevoker.revokeToken()
}
