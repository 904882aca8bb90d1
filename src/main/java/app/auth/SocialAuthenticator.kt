package app.auth

import android.app.Activity
import io.reactivex.Observable

/**
 * Signs the user in with one social network.
 */
interface SocialAuthenticator {
    fun getAuthContext(): AuthContext

    fun authenticate(activity: Activity): Observable<AuthOutcome<SocialAuthResult>>
}
