package app.auth

import android.app.Activity
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.status.AuthResource
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import io.reactivex.Observable
import co.`milavia`.auth.social.token.SocialAuthenticator as TokenAuthenticator

/**
 * Signs the user in with one social network. It is also the sign-in's authenticator of the
 * current version (the network's token as an AuthResource): a success hands on the tokens and the
 * user, a cancel stays a cancel, and any other outcome is the sign-in's error.
 */
interface SocialAuthenticator : TokenAuthenticator {
    fun getAuthContext(): AuthContext

    fun authenticate(activity: Activity): Observable<AuthOutcome<SocialAuthResult>>

    override val authSystem: AuthSystem
        get() = AuthSystem.valueOf(getAuthContext().name)

    override fun getUser(activity: Activity): Observable<AuthResource<SocialToken>> =
        authenticate(activity).map { outcome ->
            val result = outcome.data
            when {
                outcome.status == AuthOutcome.Status.SUCCESS && result != null -> AuthResource.success(
                    SocialToken(
                        authSystem, result.token, result.tokenSecret, null, false,
                        AuthUser(result.userId, result.photoUrl, result.name, result.email)
                    )
                )
                outcome.status == AuthOutcome.Status.CANCELED -> AuthResource.cancel(null)
                else -> AuthResource.error(null, outcome.error ?: IllegalStateException("$authSystem sign-in ended ${outcome.status}"))
            }
        }
}
