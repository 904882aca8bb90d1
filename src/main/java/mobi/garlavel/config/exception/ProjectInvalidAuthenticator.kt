package mobi.garlavel.config.exception

import android.app.Activity
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.status.AuthResource
import co.`milavia`.auth.type.AuthSystem
import io.reactivex.Observable

/**
 * The authenticator of a sign-in system the project does not offer: every sign-in fails.
 */
class ProjectInvalidAuthenticator : SocialAuthenticator {

    override val authSystem: AuthSystem = AuthSystem.EMAIL

    override fun getUser(activity: Activity): Observable<AuthResource<SocialToken>> =
        Observable.just(AuthResource.error(null, IllegalStateException("ProjectInvalidAuthenticator")))
}
